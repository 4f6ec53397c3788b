/*
 * A mutable 2-D vector whose coordinates start at zero and change only through their setters.
 */
package mellerex.component.geometry;

/**
 * A 2-D vector.
 */
public class Vektor {

    private double x = 0.0;
    private double y = 0.0;

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

}
