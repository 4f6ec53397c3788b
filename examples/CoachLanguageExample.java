/*
 * Builds CLang points (the ball, a fixed point, their sum and our player 7) and wraps a
 * definition, an advice and a freeform text in say actions, printing each one. The points must
 * exist before the messages that embed their text.
 */
import mellerex.component.speechacts.coachlanguage.AdviceMessage;
import mellerex.component.speechacts.coachlanguage.CPoint;
import mellerex.component.speechacts.coachlanguage.CoachSayAction;
import mellerex.component.speechacts.coachlanguage.DefineMessage;
import mellerex.component.speechacts.coachlanguage.PointArith;

/**
 * Builds a few CLang points and say messages and prints them.
 * Run after the build: java -cp target/classes examples/CoachLanguageExample.java
 */
public class CoachLanguageExample {

    public static void main(String[] args) {
        CPoint ball = new CPoint();
        ball.setBall();
        CPoint home = new CPoint();
        home.setX(10.0);
        home.setY(5.0);
        CPoint ahead = new CPoint();
        // CPointTest expects such a sum to print as ((pt ball) + (pt 10.0 5.0)), with the outer
        // parentheses added by CPoint.
        ahead.setPointArith(new PointArith(ball, '+', home));
        CPoint player = new CPoint();
        player.setTeamOur(true);
        player.setUnumInt(7);
        System.out.println(ball);
        System.out.println(ahead);
        System.out.println(player);

        CoachSayAction define = new CoachSayAction();
        define.addDefine(new DefineMessage("definer", "home", home));
        System.out.println(define);

        CoachSayAction advice = new CoachSayAction();
        // The text of ahead is concatenated in here, so later changes to ahead would not reach
        // this directive.
        advice.setAdviceMessage(new AdviceMessage(6000, "(true)", "(do our {2} (pos " + ahead + "))"));
        System.out.println(advice);

        CoachSayAction freeform = new CoachSayAction();
        freeform.setFreeformMessage("\"keep the ball\"");
        System.out.println(freeform);
    }
}
