package mellerex.component.speechacts.coachlanguage;

import mellerex.component.geometry.Vektor;
import mellerex.component.speechacts.coachlanguage.TypeConstants.POINTTYPE;

/**
 * CPoint represents a CLang point, which may be recursive: (pt x y point).
 * Supported formats are (XY-point), (XY), (PointArith), (Ball) and (Unum).
 */
public class CPoint {

    /**
     * Each setter below also sets pointType, so the last one called decides which fields toString
     * prints. Calling setX after setPoint turns the point back into XY and drops the nested point
     * from the output.
     */
    private POINTTYPE pointType = POINTTYPE.INIT;
    private double x = 0.0;
    private double y = 0.0;
    private boolean teamOur = false;
    private int unumInt = 0;
    private String unumString = "";
    private CPoint point = null;

    private PointArith pointArith = null;

    /**
     * @return the pointArith
     */
    public PointArith getPointArith() {
        return pointArith;
    }

    /**
     * @param pointArith
     *            the pointArith to set
     */
    public void setPointArith(PointArith pointArith) {
        this.pointArith = pointArith;
        this.pointType = POINTTYPE.POINT_ARITH;
    }

    /**
     * @return the unum
     */
    public int getUnumInt() {
        return unumInt;
    }

    /**
     * @param unum
     *            the unum to set
     */
    public void setUnumInt(int unum) {
        this.unumInt = unum;
        this.pointType = POINTTYPE.UNUM;
    }

    /**
     * @return the unumString
     */
    public String getUnumString() {
        return unumString;
    }

    /**
     * @param unumString
     *            the unumString to set
     */
    public void setUnumString(String unumString) {
        this.unumString = unumString;
        this.pointType = POINTTYPE.UNUM;
    }

    /**
     * @return the teamOur
     */
    public boolean isTeamOur() {
        return teamOur;
    }

    /**
     * @param teamOur
     *            the teamOur to set
     */
    public void setTeamOur(boolean teamOur) {
        this.teamOur = teamOur;
        this.pointType = POINTTYPE.UNUM;
    }

    /**
     * True only when pointType is BALL. Any later setter that changes the type makes this false.
     */
    public boolean isBall() {
        if (this.pointType == POINTTYPE.BALL) {
            return true;
        }
        return false;
    }

    public void setBall() {
        this.pointType = POINTTYPE.BALL;
    }

    /**
     * Returns the x and y coordinates of this point as a Vektor.
     */
    public Vektor getVektor() {
        // A new Vektor is built on each call, so changing it does not change this point.
        Vektor v = new Vektor();
        v.setX(x);
        v.setY(y);
        return v;
    }

    /**
     * @return the x
     */
    public double getX() {
        return x;
    }

    /**
     * @param x
     *            the x to set
     */
    public void setX(double x) {
        this.x = x;
        this.pointType=POINTTYPE.XY;
    }

    /**
     * @return the y
     */
    public double getY() {
        return y;
    }

    /**
     * @param y
     *            the y to set
     */
    public void setY(double y) {
        this.y = y;
        this.pointType=POINTTYPE.XY;
    }

    /**
     * @return the pointType
     */
    public POINTTYPE getPointType() {
        return pointType;
    }

    /**
     * @param pointType
     *            the pointType to set
     */
    public void setPointType(POINTTYPE pointType) {
        // Changes only the type and fills no fields. Setting XY_POINT or POINT_ARITH this way
        // without setPoint or setPointArith leaves a null that toString dereferences.
        this.pointType = pointType;
    }

    /**
     * @return the point
     */
    public CPoint getPoint() {
        return point;
    }

    /**
     * @param point
     *            the point to set
     */
    public void setPoint(CPoint point) {
        this.point = point;
        this.pointType = POINTTYPE.XY_POINT;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        switch (this.pointType) {
        case INIT:
            buf.append("(empty point)");
            break;
        case BALL:
            buf.append("(pt ball)");
            break;
        case XY:
            buf.append("(pt " + x + " " + y + ")");
            break;
        case XY_POINT:
            // The nested point must be set. For example, x=1, y=2 around (pt ball) prints "(pt 1.0
            // 2.0 (pt ball))".
            buf.append("(pt " + x + " " + y + " " + point.toString() + ")");
            break;
        case UNUM:
            String str = "";
            if (this.teamOur) {
                str = "our";
            } else {
                str = "opp";
            }

            String unum = "";
            // matches("") is true only for the empty string, so the numeric unum is printed unless
            // a string unum was set. For example, our team with 7 prints "(pt our 7)".
            if (this.unumString.matches("")) {
                unum = " " + this.unumInt;
            } else {
                unum = " " + this.unumString;
            }

            buf.append("(pt " + str + unum + ")");
            break;
        case POINT_ARITH:
            buf.append("(" + this.pointArith.toString() + ")");
            break;
        // Any type not listed gives an empty string.
        default:
            break;
        }

        return buf.toString();
    }

}
