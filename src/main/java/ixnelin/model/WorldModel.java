package ixnelin.model;

import ixnelin.training.TrainingModel;

/**
 * The one model the program shares.
 */
public class WorldModel {

	private static final WorldModel instance = new WorldModel();
	private static final SceneSet sceneSet = new SceneSet();

	/** Null until the setup dialog or a load sets it. */
	public TrainingModel trainModel = null;

	/**
	 * Always the same instance, created when the class loads.
	 */
	public static WorldModel getInstance() {
		return instance;
	}

	public static SceneSet getSceneSet() {
		return sceneSet;
	}
}
