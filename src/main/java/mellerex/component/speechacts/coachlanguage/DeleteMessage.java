package mellerex.component.speechacts.coachlanguage;

/**
 * A CLang delete message for rules, such as "(delete all)" or "(delete (r1 r2))".
 */
public class DeleteMessage {

    private String[] ruleIds;

    /**
     * With no ids the message deletes all rules: "(delete all)".
     */
    public DeleteMessage(String... ruleIds) {
        this.ruleIds = ruleIds;
    }

    public String toString() {
        return "(delete " + RuleMessage.idList(ruleIds) + ")";
    }

}
