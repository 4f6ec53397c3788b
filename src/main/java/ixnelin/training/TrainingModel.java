package ixnelin.training;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import ixnelin.dialog.TrainingStatsDialog;
import ixnelin.model.ClientScene;
import ixnelin.model.PlayMode;

/**
 * The training scenario: each object's setting, in the scene's order (players 0-21, ball 22), the
 * start play mode, and the training's counters, one per play mode.
 */
public class TrainingModel implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 22 players, left team 0-10 and right team 11-21, then the ball at 22.
	 */
	public ObjectTrainingModel[] objectTrainingModel = new ObjectTrainingModel[23];
	public PlayMode.PLAY_MODE startPlayMode;
	/**
	 * Indexed by play-mode ordinal, so its length follows the number of play modes.
	 */
	private TrainingStatsElement[] stats = new TrainingStatsElement[PlayMode.allPlayModes.length];
	/**
	 * Transient, so the dialog is not written with the model. A loaded model has none until
	 * setTrainingStatsDialog is called again.
	 */
	private transient TrainingStatsDialog statsDialog = null;

	public TrainingModel(ClientScene scene) {
		for (int i = 0; i < 22; i++) {
			objectTrainingModel[i] = new ObjectTrainingModel(scene.player[i]);
		}
		objectTrainingModel[22] = new ObjectTrainingModel(scene.ball);
		startPlayMode = scene.pmode;
		for (int i = 0; i < stats.length; i++) {
			stats[i] = new TrainingStatsElement(PlayMode.allPlayModes[i].toString());
		}
	}

	/**
	 * @return false when the file can't be written
	 */
	public static boolean saveTrainingModel(TrainingModel tm, String filename) {
		// An existing file is overwritten. try-with-resources closes the stream on success and on
		// failure.
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(filename))) {
			out.writeObject(tm);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * @return null when the file is missing or holds no scenario
	 */
	public static TrainingModel loadTrainingModel(String filename) {
		// A missing file or a file that is not an object stream throws IOException and gives null.
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(filename))) {
			Object read = in.readObject();
			// A readable object of any other class also gives null.
			return read instanceof TrainingModel ? (TrainingModel) read : null;
		} catch (IOException | ClassNotFoundException e) {
			return null;
		}
	}

	/** The counters, one per play mode in PlayMode.allPlayModes order. */
	public TrainingStatsElement[] getStats() {
		// The array itself is returned, so a caller's changes reach the model.
		return stats;
	}

	public void setTrainingStatsDialog(TrainingStatsDialog dialog) {
		statsDialog = dialog;
	}

	/**
	 * Called by the running game for each play mode: counts it and updates the statistics dialog.
	 */
	public void count(PlayMode.PLAY_MODE playMode) {
		// A null play mode throws NullPointerException here.
		stats[playMode.ordinal()].increment();
		// Counting happens even when no dialog is attached.
		if (statsDialog != null) {
			statsDialog.update();
		}
	}
}
