package mellerex.component.speechacts.coachlanguage;

/**
 * A CLang rule message that turns rules on or off, such as "(rule (off (r1 r2)))".
 */
public class RuleMessage {

    private boolean on;
    private String[] ruleIds;

    /**
     * With no ids the rule applies to all rules.
     */
    public RuleMessage(boolean on, String... ruleIds) {
        this.on = on;
        this.ruleIds = ruleIds;
    }

    /**
     * Writes rule ids as CLang does: "all" for none, "r1" for one, "(r1 r2)" for several.
     */
    static String idList(String[] ids) {
        // An empty array means all; a null array throws NullPointerException here.
        if (ids.length == 0) {
            return "all";
        }
        if (ids.length == 1) {
            return ids[0];
        }
        // For example, {"r1", "r2"} gives "(r1 r2)".
        return "(" + String.join(" ", ids) + ")";
    }

    public String toString() {
        return "(rule (" + (on ? "on " : "off ") + idList(ruleIds) + "))";
    }

}
