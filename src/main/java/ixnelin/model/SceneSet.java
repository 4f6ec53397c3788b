package ixnelin.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The scenes the program holds.
 */
public class SceneSet {

	/** The training scenes, in the order they were added. */
	public List<ClientScene> trainingScenes = new ArrayList<ClientScene>();

	public void addTrainingScene(ClientScene scene) {
		// The same scene may be added more than once.
		trainingScenes.add(scene);
	}
}
