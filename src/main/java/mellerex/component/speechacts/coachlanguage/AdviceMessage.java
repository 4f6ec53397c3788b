package mellerex.component.speechacts.coachlanguage;

/**
 * A CLang advice message: the same token as an info message, printed as "(advice (...))".
 */
public class AdviceMessage extends InfoMessage {

    /**
     * Only the keyword differs from info: (advice (6000 (true) ...)).
     */
    public AdviceMessage(int timeToLive, String condition, String directive) {
        super("advice", timeToLive, condition, directive);
    }

}
