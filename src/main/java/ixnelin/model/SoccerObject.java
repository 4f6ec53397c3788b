package ixnelin.model;

/**
 * A player or the ball, at its position on the field.
 */
public class SoccerObject {

	/**
	 * Both start at 0, so every object of a new scene stands on the same point.
	 */
	public double x = 0;
	public double y = 0;
}
