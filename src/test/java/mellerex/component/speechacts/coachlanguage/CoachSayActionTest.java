/*
 * Checks the say text that CoachSayAction prints for each kind of message, and that setting a
 * message replaces the one set before.
 */
package mellerex.component.speechacts.coachlanguage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoachSayActionTest {

    private static final String DO = "(do our {2} (pos (pt 10.0 5.0)))";

    @Test
    public void emptyAndFreeformMessages() {
        CoachSayAction say = new CoachSayAction();
        assertEquals("(say empty)", say.toString());
        say.setFreeformMessage("\"go left\"");
        assertEquals("(say (freeform \"go left\"))", say.toString());
        // Unquoted text gets quotes; text already in quotes is not quoted twice.
        say.setFreeformMessage("go right");
        assertEquals("(say (freeform \"go right\"))", say.toString());
    }

    @Test
    public void defineMessagesAreJoined() {
        CPoint home = new CPoint();
        home.setX(10);
        home.setY(5);
        CoachSayAction say = new CoachSayAction();
        say.addDefine(new DefineMessage("definer", "home", home));
        // Defines accumulate, unlike the other messages, and print inside one define separated by
        // spaces; a value may be plain CLang text.
        say.addDefine(new DefineMessage("definec", "always", "(true)"));
        assertEquals("(say (define (definer \"home\" (pt 10.0 5.0)) (definec \"always\" (true))))", say.toString());
    }

    @Test
    public void ruleAndDeleteWriteIdLists() {
        CoachSayAction say = new CoachSayAction();
        say.setRuleMessage(new RuleMessage(true, "r1"));
        assertEquals("(say (rule (on r1)))", say.toString());
        // Two ids go in parentheses and one stays bare, as RuleMessage.idList writes them.
        say.setRuleMessage(new RuleMessage(false, "r1", "r2"));
        assertEquals("(say (rule (off (r1 r2))))", say.toString());
        // No ids prints all.
        say.setDeleteMessage(new DeleteMessage());
        assertEquals("(say (delete all))", say.toString());
        say.setDeleteMessage(new DeleteMessage("r1"));
        assertEquals("(say (delete r1))", say.toString());
    }

    @Test
    public void infoAdviceAndMetaMessages() {
        CoachSayAction say = new CoachSayAction();
        say.setInfoMessage(new InfoMessage(6000, "(true)", DO));
        assertEquals("(say (info (6000 (true) " + DO + ")))", say.toString());
        // The advice replaces the info message; only the last message set is printed.
        say.setAdviceMessage(new AdviceMessage(6000, "(true)", DO));
        assertEquals("(say (advice (6000 (true) " + DO + ")))", say.toString());
        say.setMetaMessage(new MetaMessage(8));
        assertEquals("(say (meta (ver 8)))", say.toString());
    }
}
