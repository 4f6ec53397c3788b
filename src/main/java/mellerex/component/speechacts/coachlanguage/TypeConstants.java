package mellerex.component.speechacts.coachlanguage;

/**
 * The kinds of CLang points and say messages.
 */
public class TypeConstants {

    /**
     * Kinds of point, from BALL for (pt ball) to POINT_ARITH for two points and an operator.
     */
    public enum POINTTYPE {
        INIT, BALL, XY, XY_POINT, UNUM, POINT_ARITH
    }

    public enum MESSAGETYPE {
        INIT, FREEFORM, DEFINE, RULE, ADVICE, INFO, META, DELETE
    }

}
