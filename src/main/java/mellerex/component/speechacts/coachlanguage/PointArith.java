package mellerex.component.speechacts.coachlanguage;

/**
 * Two CLang points and an operator (+ - * /), such as "(pt ball) + (pt 5.0 0.0)". CPoint wraps
 * it in parentheses.
 */
public class PointArith {

    private CPoint left;
    private char operator;
    private CPoint right;

    public PointArith(CPoint left, char operator, CPoint right) {
        this.left = left;
        this.operator = operator;
        this.right = right;
    }

    /**
     * No outer parentheses here; CPoint adds them. The operator is not checked against + - * /.
     */
    public String toString() {
        return left + " " + operator + " " + right;
    }

}
