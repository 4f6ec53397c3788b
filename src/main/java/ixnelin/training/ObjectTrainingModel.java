package ixnelin.training;

import java.io.Serializable;

import ixnelin.model.SoccerObject;

/**
 * The training scenario's setting for one object: its start position.
 */
public class ObjectTrainingModel implements Serializable {

	private static final long serialVersionUID = 1L;
	public double startX;
	public double startY;

	/**
	 * The position is copied now; later moves of the object leave the start unchanged.
	 */
	public ObjectTrainingModel(SoccerObject object) {
		startX = object.x;
		startY = object.y;
	}
}
