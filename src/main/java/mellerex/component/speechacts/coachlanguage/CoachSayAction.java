/*
 * Holds one CLang say message as a set of optional parts plus a messageType tag. Each part's
 * setter stores that part and switches the tag, so the last setter called decides the message
 * kind. Parts set earlier are kept but no longer printed. toString reads the tag and renders only
 * the matching part inside "(say ...)".
 */
package mellerex.component.speechacts.coachlanguage;

import java.util.LinkedList;

import mellerex.component.speechacts.coachlanguage.TypeConstants.MESSAGETYPE;

public class CoachSayAction {

    /**
     * Stays INIT until a setter runs, and toString then prints "(say empty)".
     */
    private MESSAGETYPE messageType = MESSAGETYPE.INIT;

    private String freeformMessage = "";

    private RuleMessage ruleMessage = null;

    private AdviceMessage adviceMessage = null;

    private InfoMessage infoMessage = null;

    private MetaMessage metaMessage = null;

    private DeleteMessage deleteMessage = null;

    /** (define (rule (do (player our (unum 2)) (mark * (unum 2))))) */
    private LinkedList<DefineMessage> defineList = new LinkedList<DefineMessage>();

    public MESSAGETYPE getMessageType() {
        return messageType;
    }

    /**
     * Changes only the tag, not the stored parts, so toString renders whichever part matches the
     * new tag.
     */
    public void setMessageType(MESSAGETYPE messageType) {
        this.messageType = messageType;
    }

    public RuleMessage getRuleMessage() {
        return ruleMessage;
    }

    public void setRuleMessage(RuleMessage ruleMessage) {
        this.ruleMessage = ruleMessage;
        this.messageType = MESSAGETYPE.RULE;
    }

    public String getFreeformMessage() {
        return freeformMessage;
    }

    public void setFreeformMessage(String freeformMessage) {
        // if the string starts with ", strip the first and the last character
        if (freeformMessage.startsWith("\"")) {
            freeformMessage = freeformMessage.substring(1, freeformMessage.length() - 1);
        }
        this.freeformMessage = freeformMessage;
        this.messageType = MESSAGETYPE.FREEFORM;
    }

    /**
     * Appends in call order and keeps duplicates. Each entry later prints in that order.
     */
    public void addDefine(DefineMessage define) {
        this.defineList.add(define);
        this.messageType = MESSAGETYPE.DEFINE;
    }

    public LinkedList<DefineMessage> getDefineList() {
        return defineList;
    }

    public void setDefineList(LinkedList<DefineMessage> defineList) {
        // Keeps a reference to the caller's list rather than a copy. Later addDefine calls
        // therefore also change that list.
        this.defineList = defineList;
        this.messageType = MESSAGETYPE.DEFINE;
    }

    public AdviceMessage getAdviceMessage() {
        return adviceMessage;
    }

    public void setAdviceMessage(AdviceMessage adviceMessage) {
        this.adviceMessage = adviceMessage;
        this.messageType = MESSAGETYPE.ADVICE;
    }

    public InfoMessage getInfoMessage() {
        return infoMessage;
    }

    public void setInfoMessage(InfoMessage infoMessage) {
        this.infoMessage = infoMessage;
        this.messageType = MESSAGETYPE.INFO;
    }

    public MetaMessage getMetaMessage() {
        return metaMessage;
    }

    public void setMetaMessage(MetaMessage metaMessage) {
        this.metaMessage = metaMessage;
        this.messageType = MESSAGETYPE.META;
    }

    public DeleteMessage getDeleteMessage() {
        return deleteMessage;
    }

    public void setDeleteMessage(DeleteMessage deleteMessage) {
        this.deleteMessage = deleteMessage;
        this.messageType = MESSAGETYPE.DELETE;
    }

    /** Returns this in CLang syntax */
    public String toString() {
        StringBuffer buf = new StringBuffer();

        buf.append("(say ");
        switch (this.messageType) {
        case INIT:
            buf.append("empty");
            break;
        case FREEFORM:
            buf.append("(freeform \"" + freeformMessage + "\")");
            break;

        case DEFINE:
            // For two defines d1 and d2, this builds "(define d1 d2)". An empty list gives
            // "(define)".
            buf.append("(define");
            for (DefineMessage dm : this.defineList) {
                buf.append(" " + dm.toString());
            }
            buf.append(")");
            break;

        case RULE:
            buf.append(ruleMessage.toString());
            break;

        case ADVICE:
            buf.append(this.adviceMessage.toString());
            break;

        case INFO:
            buf.append(this.infoMessage.toString());
            break;
            
        case META:
            buf.append(this.metaMessage.toString());
            break;

        case DELETE:
            buf.append(this.deleteMessage.toString());
            break;

        // Any other tag adds nothing here, which yields "(say )".
        default:
            break;
        }

        // Closes the "(say " opened before the switch, for every branch.
        buf.append(")");
        return buf.toString();
    }

}
