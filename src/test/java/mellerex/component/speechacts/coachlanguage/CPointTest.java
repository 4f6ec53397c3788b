/*
 * Checks the CLang text each kind of CPoint prints, and that setting a new kind replaces the old
 * one, as setX does after setPoint.
 */
package mellerex.component.speechacts.coachlanguage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CPointTest {

    private static CPoint xy(double x, double y) {
        CPoint p = new CPoint();
        p.setX(x);
        p.setY(y);
        return p;
    }

    @Test
    public void eachPointTypePrintsItsText() {
        CPoint p = new CPoint();
        assertEquals("(empty point)", p.toString());
        p.setBall();
        assertEquals("(pt ball)", p.toString());
        CPoint ball = p;
        assertEquals("(pt 1.0 2.0)", xy(1, 2).toString());

        CPoint around = xy(1, 2);
        // setPoint adds a base point after the coordinates; the next setX drops it again.
        around.setPoint(ball);
        assertEquals("(pt 1.0 2.0 (pt ball))", around.toString());
        around.setX(3);
        assertEquals("(pt 3.0 2.0)", around.toString());

        CPoint unum = new CPoint();
        unum.setUnumInt(7);
        // Without setTeamOur, the player point prints opp.
        assertEquals("(pt opp 7)", unum.toString());
        unum.setTeamOur(true);
        unum.setUnumString("X");
        assertEquals("(pt our X)", unum.toString());

        CPoint arith = new CPoint();
        arith.setPointArith(new PointArith(ball, '+', xy(5, 0)));
        // A sum gets parentheses around the whole expression.
        assertEquals("((pt ball) + (pt 5.0 0.0))", arith.toString());
    }
}
