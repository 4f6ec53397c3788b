/*
 * A modal-style editor for the shared training model: it picks one of 22 players or the ball,
 * shows that object's settings in an ObjectTrainingPanel, and stores the chosen start play mode.
 * Both the object combo box and the `objects` array use the same index, 0–10 for left players,
 * 11–21 for right players and 22 for the ball. That index also selects the matching
 * `tm.objectTrainingModel` entry. The constructor must run `setScene` before `initGUI`, because
 * the GUI reads `tm` and `objects` while it is built. Load replaces the model in `WorldModel`,
 * builds and registers a new scene, re-points the dialog and hides it. Save writes `tm` to a file.
 */
package ixnelin.dialog;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import ixnelin.model.ClientScene;
import ixnelin.model.PlayMode;
import ixnelin.model.SoccerObject;
import ixnelin.model.WorldModel;
import ixnelin.training.TrainingModel;
import ixnelin.view.SoccerObjectSelectObserver;

public class TrainingSetupDialog extends JDialog implements ActionListener,
		ListSelectionListener, SoccerObjectSelectObserver {

	private static final long serialVersionUID = 6167667904233838593L;
	private JTabbedPane mainTabs;
	private JPanel execPanel;
	private JButton saveScenario;
	private JPanel selectObjectPanel;
	private ObjectTrainingPanel objectTrainingPanel;
	private GameConditionPanel gameConditionPanel;
	private JLabel selDescr;
	private JComboBox selectObjectBox;
	private JButton loadScenario;
	private JPanel buttonPanel;
	private JPanel statisticPanel;
	private JPanel setupPanel;
	private ClientScene scene = null;
	private TrainingModel tm;
	/**
	 * Holds 23 slots: players 0–21 copied from `scene.player`, then the ball at 22, in the same
	 * order as the combo box entries.
	 */
	private SoccerObject[] objects = new SoccerObject[23];
	private JList playModeList;

	public TrainingSetupDialog(JFrame frame, ClientScene scene) {
		super(frame);
		setScene(scene);
		initGUI();
		pack();
	}

	/**
	 * Creates the shared TrainingModel on first use only; later calls reuse whatever model
	 * `WorldModel` already holds. The scene must supply at least 22 players.
	 */
	public void setScene(ClientScene scene) {
		this.scene = scene;
		boolean newInst = false;
		if (WorldModel.getInstance().trainModel == null) {
			WorldModel.getInstance().trainModel = new TrainingModel(scene);
			newInst = true;
		}
		tm = WorldModel.getInstance().trainModel;
		for (int i = 0; i < 22; i++) {
			objects[i] = this.scene.player[i];
		}
		objects[22] = this.scene.ball;
		// During construction `objectTrainingPanel` is still null, so this re-sync is skipped and
		// `initGUI` selects object 0 itself.
		if (!newInst && objectTrainingPanel != null) {
			objectTrainingPanel.setObject(objects[0], tm.objectTrainingModel[0]);
			selectObjectBox.setSelectedIndex(0);
		}
	}

	/**
	 * Any exception while building is printed and swallowed, which can leave the dialog partly
	 * built.
	 */
	private void initGUI() {
		try {
			BorderLayout thisLayout = new BorderLayout();
			getContentPane().setLayout(thisLayout);

			setResizable(false);
			setTitle("Dainamite Training-Scenario Editor");
			{
				mainTabs = new JTabbedPane();
				getContentPane().add(mainTabs, BorderLayout.CENTER);
				{
					setupPanel = new JPanel();
					GridBagLayout setupPanelLayout = new GridBagLayout();
					setupPanelLayout.columnWeights = new double[] { 0.1, 0.1 };
					setupPanelLayout.columnWidths = new int[] { 7, 7 };
					setupPanelLayout.rowWeights = new double[] { 0.1, 0.1 };
					setupPanelLayout.rowHeights = new int[] { 7, 7 };
					setupPanel.setLayout(setupPanelLayout);
					mainTabs.addTab("Training-Setup", null, setupPanel, null);
					{
						selectObjectPanel = new JPanel();
						GridBagLayout selectObjectPanelLayout = new GridBagLayout();
						selectObjectPanelLayout.columnWeights = new double[] { 0.1, 0.1 };
						selectObjectPanelLayout.columnWidths = new int[] { 7, 7 };
						selectObjectPanelLayout.rowWeights = new double[] { 0.1, 0.1, 0.1, 0.1,
								0.1, 0.1, 0.1 };
						selectObjectPanelLayout.rowHeights = new int[] { 7, 7, 7, 7, 7, 7, 7 };
						selectObjectPanel.setLayout(selectObjectPanelLayout);
						setupPanel.add(selectObjectPanel, new GridBagConstraints(0, 0, 1, 1, 0.0,
								0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
								new Insets(0, 0, 0, 0), 0, 0));
						{
							selDescr = new JLabel();
							selectObjectPanel.add(selDescr, new GridBagConstraints(0, 0, 1, 1, 0.0,
									0.0, GridBagConstraints.CENTER,
									GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
							selDescr.setText("Select Object:");
						}
						{
							// Entry order must match `objects` and `tm.objectTrainingModel`,
							// because `actionPerformed` uses the selected index directly as an
							// array index.
							ComboBoxModel selectObjectBoxModel = new DefaultComboBoxModel(
									new String[] { "Player 1 [Left]", "Player 2 [Left]",
											"Player 3 [Left]", "Player 4 [Left]", "Player 5 [Left]",
											"Player 6 [Left]", "Player 7 [Left]", "Player 8 [Left]",
											"Player 9 [Left]", "Player 10 [Left]", "Player 11 [Left]",
											"Player 1 [Right]", "Player 2 [Right]",
											"Player 3 [Right]", "Player 4 [Right]",
											"Player 5 [Right]", "Player 6 [Right]",
											"Player 7 [Right]", "Player 8 [Right]",
											"Player 9 [Right]", "Player 10 [Right]",
											"Player 11 [Right]", "Ball" });
							selectObjectBox = new JComboBox();
							selectObjectPanel.add(selectObjectBox, new GridBagConstraints(1, 0, 1,
									1, 0.0, 0.0, GridBagConstraints.CENTER,
									GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
							selectObjectBox.setModel(selectObjectBoxModel);
							selectObjectBox.setName("Select Object");
							selectObjectBox.addActionListener(this);
						}
						{
							JLabel selPlayMode = new JLabel("Select Start-PlayMode:");
							selectObjectPanel.add(selPlayMode, new GridBagConstraints(0, 1, 2, 1,
									0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE,
									new Insets(3, 3, 3, 3), 0, 0));
						}
						{
							final DefaultListModel playModeListModel = new DefaultListModel();
							for (final PlayMode.PLAY_MODE p : PlayMode.allPlayModes)
								playModeListModel.addElement(p);
							playModeList = new JList();
							playModeList.setBorder(new EtchedBorder());
							playModeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
							playModeList.setVisibleRowCount(10);
							playModeList.setModel(playModeListModel);

							final JScrollPane scrollingList = new JScrollPane(playModeList);
							selectObjectPanel.add(scrollingList, new GridBagConstraints(0, 2, 2, 2,
									0.0, 0.0, GridBagConstraints.WEST,
									GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
							// The listener is attached before the initial selection, so selecting
							// `tm.startPlayMode` fires `valueChanged`, which writes the same value
							// back. If the stored mode is not in the list, nothing is selected.
							playModeList.addListSelectionListener(this);
							playModeList.setSelectedValue(tm.startPlayMode, true);
						}
					}
					{
						objectTrainingPanel = new ObjectTrainingPanel();
						objectTrainingPanel.setObject(objects[0], tm.objectTrainingModel[0]);
						setupPanel.add(objectTrainingPanel, new GridBagConstraints(1, 0, 1, 2,
								0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
								new Insets(0, 0, 0, 0), 0, 0));
					}
				}
				{
					// Receives the scene held at construction; later `setScene` calls do not pass
					// a new scene to this panel.
					gameConditionPanel = new GameConditionPanel(scene);
					mainTabs.addTab("Training-State", null, gameConditionPanel, null);
				}
				{
					statisticPanel = new JPanel();
					mainTabs.addTab("Training-Statistics", null, statisticPanel, null);
				}
				{
					execPanel = new JPanel();
					mainTabs.addTab("Training-Execution", null, execPanel, null);
				}
			}
			{
				buttonPanel = new JPanel();
				getContentPane().add(buttonPanel, BorderLayout.SOUTH);
				{
					loadScenario = new JButton();
					buttonPanel.add(loadScenario);
					loadScenario.setText("Load");
					loadScenario.addActionListener(this);
				}
				{
					saveScenario = new JButton();
					buttonPanel.add(saveScenario);
					saveScenario.setText("Save");
					saveScenario.addActionListener(this);
				}
			}
			// The constructor's later `pack()` resizes the dialog to its preferred size, replacing
			// this 600x500.
			setSize(600, 500);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Dispatches on the event source. The combo box swaps the object shown in the training panel,
	 * and Save and Load go through a file chooser.
	 */
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == selectObjectBox) {
			int index = selectObjectBox.getSelectedIndex();
			// `getSelectedIndex` returns -1 when nothing is selected; the panel is then left
			// unchanged but still repainted.
			if (index >= 0) {
				objectTrainingPanel.setObject(objects[index], tm.objectTrainingModel[index]);
			}
			objectTrainingPanel.repaint();
		} else if (event.getSource() == saveScenario) {
			JFileChooser chooser = new JFileChooser();
			int returnVal = chooser.showSaveDialog(this.getParent());
			if (returnVal == JFileChooser.APPROVE_OPTION) {

				String filename = chooser.getSelectedFile().getAbsolutePath();
				// A false result only produces an error box; `tm` stays as it was.
				boolean saved = TrainingModel.saveTrainingModel(tm, filename);
				if (!saved) {
					JOptionPane.showMessageDialog(this, "Error Saving the file: " + filename,
							"ERROR", JOptionPane.ERROR_MESSAGE);
				}
			}
		} else if (event.getSource() == loadScenario) {
			JFileChooser chooser = new JFileChooser();
			int returnVal = chooser.showOpenDialog(this.getParent());
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				String filename = chooser.getSelectedFile().getAbsolutePath();
				// This local `tm` shadows the field until it is assigned at 235. A null result,
				// meaning the load failed, is ignored without any message.
				TrainingModel tm = TrainingModel.loadTrainingModel(filename);
				if (tm != null) {
					WorldModel.getInstance().trainModel = tm;
					this.tm = tm;
					// The loaded model gets its own scene, which is added to the scene set before
					// the dialog switches to it.
					ClientScene cscene = ClientScene.createScene(tm);
					WorldModel.getSceneSet().addTrainingScene(cscene);
					// Points the objects and the object panel at the loaded model and its scene.
					setScene(cscene);
					// Hiding goes through the overridden `setVisible`, which re-selects the loaded
					// model's start play mode in the list.
					setVisible(false);
				}
			}
		}
	}

	@Override
	public void valueChanged(ListSelectionEvent event) {
		// Every selection change is written straight into the model; there is no separate apply
		// step, and adjusting events are not filtered.
		if (event.getSource() == playModeList)
			if (playModeList.getSelectedIndex() >= 0)
				tm.startPlayMode = (PlayMode.PLAY_MODE) playModeList.getSelectedValue();

	}

	@Override
	public void selectSoccerObject(int id, boolean flat) {
		if (!this.isVisible())
			return;
		if (flat) {
			objectTrainingPanel.setObject(objects[id], tm.objectTrainingModel[id]);
			selectObjectBox.setSelectedIndex(id);
		}
	}

	@Override
	public void setVisible(final boolean flag) {
		super.setVisible(flag);
		playModeList.setSelectedValue(tm.startPlayMode, true);
	}
}
