/*
 * Drives the setup and statistics dialogs through their Swing components, found by type or by
 * name, and checks the state they leave in the shared WorldModel training model. Each test starts
 * from a scene with player 3 at (1, 2), the ball at (5, 6) and PLAY_ON, plus a setup dialog built
 * on that scene.
 */
package ixnelin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ixnelin.model.ClientScene;
import ixnelin.model.PlayMode.PLAY_MODE;
import ixnelin.model.WorldModel;
import ixnelin.training.TrainingModel;

public class TrainingDialogsTest {

	private ClientScene scene;
	private TrainingSetupDialog setup;

	@Before
	public void setUp() {
		// The setup dialog keeps an existing shared model, as the once-only test checks, so this
		// reset makes each test's model come from its own scene.
		WorldModel.getInstance().trainModel = null;
		scene = new ClientScene();
		scene.player[3].x = 1;
		scene.player[3].y = 2;
		scene.ball.x = 5;
		scene.ball.y = 6;
		scene.pmode = PLAY_MODE.PLAY_ON;
		setup = new TrainingSetupDialog(null, scene);
	}

	@After
	public void tearDown() {
		setup.dispose();
	}

	/**
	 * Walks the tree depth-first in getComponents order; a matching container is listed before any
	 * matches inside it.
	 */
	private static <T extends Component> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(find((Container) c, type));
		}
		return found;
	}

	/**
	 * Fields are told apart by their component names; a missing one fails the test with its name.
	 */
	private JTextField field(String name) {
		for (JTextField f : find(setup.getContentPane(), JTextField.class))
			if (name.equals(f.getName()))
				return f;
		throw new AssertionError("no field " + name);
	}

	/**
	 * Relies on the object selector being the first combo box found.
	 */
	private JComboBox selectObjectBox() {
		return find(setup.getContentPane(), JComboBox.class).get(0);
	}

	@Test
	public void setupDialogCreatesTheSharedModelFromItsSceneOnce() {
		TrainingModel tm = WorldModel.getInstance().trainModel;
		assertEquals(1, tm.objectTrainingModel[3].startX, 0);
		assertEquals(6, tm.objectTrainingModel[22].startY, 0);
		assertEquals(PLAY_MODE.PLAY_ON, tm.startPlayMode);
		// A second dialog on an empty scene must leave the first model in place.
		new TrainingSetupDialog(null, new ClientScene()).dispose();
		assertSame(tm, WorldModel.getInstance().trainModel);
	}

	@Test
	public void ballEditLandsInItsOwnModelOnly() {
		TrainingModel tm = WorldModel.getInstance().trainModel;
		selectObjectBox().setSelectedIndex(22);
		assertEquals("5.0", field("Start X").getText());
		// Text that is not a number leaves the stored 5 unchanged.
		field("Start X").setText("not a number");
		assertEquals(5, tm.objectTrainingModel[22].startX, 0);
		field("Start X").setText("7.5");
		field("Start Y").setText("-4");
		// Switching objects refills the fields; the ball's 7.5 and -4 must stay in the ball's
		// model and not be overwritten by player 3's values.
		selectObjectBox().setSelectedIndex(3);
		assertEquals("1.0", field("Start X").getText());
		assertEquals(2, tm.objectTrainingModel[3].startY, 0);
		assertEquals(7.5, tm.objectTrainingModel[22].startX, 0);
		assertEquals(-4, tm.objectTrainingModel[22].startY, 0);
	}

	@Test
	public void editsAfterALoadGoToTheLoadedModel() throws Exception {
		TrainingModel saved = new TrainingModel(new ClientScene());
		saved.objectTrainingModel[0].startX = 7;
		File file = File.createTempFile("scenario", null);
		file.deleteOnExit();
		TrainingModel.saveTrainingModel(saved, file.getPath());
		// Picks the file in the chooser that the Load button opens.
		Timer picker = new Timer(100, e -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog)
					for (JFileChooser chooser : find(((JDialog) w).getContentPane(), JFileChooser.class)) {
						((Timer) e.getSource()).stop();
						chooser.setSelectedFile(file);
						chooser.approveSelection();
					}
		});
		// The test reads the model right after doClick, so it expects that call to return only
		// after the chooser closes. This timer runs on the event thread while the chooser is
		// shown, picks the saved file and approves it.
		picker.start();
		for (JButton b : find(setup.getContentPane(), JButton.class))
			if (b.getText().equals("Load"))
				b.doClick();
		TrainingModel loaded = WorldModel.getInstance().trainModel;
		assertEquals("7.0", field("Start X").getText());
		field("Start X").setText("3");
		// The edit must reach the loaded model, not the one the dialog built at setup.
		assertEquals(3, loaded.objectTrainingModel[0].startX, 0);
	}

	@Test
	public void playModeListSetsStartPlayMode() {
		find(setup.getContentPane(), JList.class).get(0).setSelectedValue(PLAY_MODE.GOAL_KICK_L, false);
		assertEquals(PLAY_MODE.GOAL_KICK_L, WorldModel.getInstance().trainModel.startPlayMode);
	}

	@Test
	public void fieldSelectionIsFollowedOnlyWhileShown() {
		// While the dialog is hidden, a pick on the field is ignored and the selector stays at 0.
		setup.selectSoccerObject(22, true);
		assertEquals(0, selectObjectBox().getSelectedIndex());
		setup.setVisible(true);
		setup.selectSoccerObject(22, true);
		assertEquals(22, selectObjectBox().getSelectedIndex());
		assertEquals("5.0", field("Start X").getText());
	}

	@Test
	public void statisticsDialogShowsCountsAndCanBeShown() {
		TrainingStatsDialog stats = new TrainingStatsDialog(null, scene);
		// Counted after the dialog exists, so the 1 must reach its labels through the model's
		// update of that dialog.
		WorldModel.getInstance().trainModel.count(PLAY_MODE.GOAL_L);
		List<JLabel> labels = find(stats.getContentPane(), JLabel.class);
		// Labels come in name and value pairs: GOAL_L shows 1 and every other mode shows 0.
		for (int i = 0; i < labels.size(); i += 2)
			assertEquals(labels.get(i).getText().equals("GOAL_L") ? "1" : "0", labels.get(i + 1).getText());
		stats.setVisible(true);
		assertTrue(stats.isVisible());
		stats.dispose();
	}
}
