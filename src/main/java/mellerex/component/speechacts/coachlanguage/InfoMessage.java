package mellerex.component.speechacts.coachlanguage;

/**
 * A CLang info message with one token: a time to live, a condition and a directive, such as
 * "(info (6000 (true) (do our {2} (pos (pt 10.0 5.0)))))".
 */
public class InfoMessage {

    private String keyword;
    private int timeToLive;
    private String condition;
    private String directive;

    public InfoMessage(int timeToLive, String condition, String directive) {
        this("info", timeToLive, condition, directive);
    }

    /**
     * Protected so a subclass chooses the keyword while keeping the same format.
     */
    protected InfoMessage(String keyword, int timeToLive, String condition, String directive) {
        this.keyword = keyword;
        this.timeToLive = timeToLive;
        this.condition = condition;
        this.directive = directive;
    }

    /**
     * Condition and directive are inserted unchecked and must already carry their parentheses. For
     * example 6000, "(true)" and a directive give (info (6000 (true) (do ...))).
     */
    public String toString() {
        return "(" + keyword + " (" + timeToLive + " " + condition + " " + directive + "))";
    }

}
