package ixnelin.view;

/**
 * Called by a field view when an object is picked.
 */
public interface SoccerObjectSelectObserver {

	/**
	 * @param id
	 *            the object's index, 0-21 for the players and 22 for the ball when flat is true
	 */
	public void selectSoccerObject(int id, boolean flat);
}
