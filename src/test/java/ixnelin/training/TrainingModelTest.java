/*
 * Checks that a scenario survives a save and load, that failed loads give null and failed saves
 * give false, and that createScene puts objects at their start positions.
 */
package ixnelin.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ixnelin.model.ClientScene;
import ixnelin.model.PlayMode.PLAY_MODE;

public class TrainingModelTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Sets the last player, the ball and the play mode away from their defaults, so each check can
	 * only pass if that value was carried over.
	 */
	private static TrainingModel model() {
		TrainingModel tm = new TrainingModel(new ClientScene());
		tm.objectTrainingModel[21].startX = -30;
		tm.objectTrainingModel[22].startY = 12.5;
		tm.startPlayMode = PLAY_MODE.CORNER_KICK_R;
		return tm;
	}

	@Test
	public void saveThenLoadGivesTheSameScenario() throws Exception {
		String file = new File(folder.getRoot(), "scenario").getPath();
		assertTrue(TrainingModel.saveTrainingModel(model(), file));
		TrainingModel loaded = TrainingModel.loadTrainingModel(file);
		assertEquals(-30, loaded.objectTrainingModel[21].startX, 0);
		assertEquals(12.5, loaded.objectTrainingModel[22].startY, 0);
		assertEquals(PLAY_MODE.CORNER_KICK_R, loaded.startPlayMode);
	}

	@Test
	public void failedLoadsGiveNullAndFailedSavesFalse() throws Exception {
		File missing = new File(folder.getRoot(), "missing");
		assertNull(TrainingModel.loadTrainingModel(missing.getPath()));
		File text = folder.newFile("text");
		// Plain text has no object-stream header, so ObjectInputStream fails with an IOException
		// and the load gives null.
		Files.writeString(text.toPath(), "no scenario");
		assertNull(TrainingModel.loadTrainingModel(text.getPath()));
		// The parent folder does not exist, so opening the file fails and the save gives false.
		assertFalse(TrainingModel.saveTrainingModel(model(), new File(missing, "scenario").getPath()));
	}

	@Test
	public void createScenePlacesObjectsAtTheirStart() {
		ClientScene scene = ClientScene.createScene(model());
		assertEquals(-30, scene.player[21].x, 0);
		assertEquals(12.5, scene.ball.y, 0);
		assertEquals(PLAY_MODE.CORNER_KICK_R, scene.pmode);
	}
}
