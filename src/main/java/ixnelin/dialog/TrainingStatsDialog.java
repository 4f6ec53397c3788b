/*
 * Shows each statistic of the shared TrainingModel as a name label beside a counter label. The
 * constructor reads the model from `WorldModel`, snapshots its stats into parallel label arrays,
 * hands itself to the model, and only then lays out the grid. `update()` copies the current
 * counters into the labels.
 */
package ixnelin.dialog;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ixnelin.model.ClientScene;
import ixnelin.model.WorldModel;
import ixnelin.training.TrainingModel;
import ixnelin.training.TrainingStatsElement;

public class TrainingStatsDialog extends JDialog {

	private static final long serialVersionUID = 6167649483756338593L;
	private JPanel mainPanel;
	private TrainingModel tm;
	private TrainingStatsElement[] stats = null;
	private JLabel[] names = null;
	private JLabel[] numbers = null;
	private int numberofStats = 0;

	public TrainingStatsDialog(JFrame frame, ClientScene scene) {
		super(frame);
		setScene(scene);
		if (tm == null) {
			System.out.println("[StatsDialog]tm ist NICHT gesetzt");
		}

		initStatistics();

		tm.setTrainingStatsDialog(this);
		initGUI();
		pack();
	}

	/**
	 * The scene argument is not used; the model is always read from `WorldModel`.
	 */
	public void setScene(ClientScene scene) {
		tm = WorldModel.getInstance().trainModel;
	}

	private void initGUI() {
		try {
			BorderLayout thisLayout = new BorderLayout();
			getContentPane().setLayout(thisLayout);
			setResizable(false);
			setTitle("Dainamite Training-Statistics");

			mainPanel = new JPanel();

			GridBagLayout gbl = new GridBagLayout();
			GridBagConstraints gbc = new GridBagConstraints();
			mainPanel.setLayout(gbl);

			// Row i gets the name, right-aligned, in column 0 and the counter, left-aligned, in
			// column 1. Reusing one `gbc` works because `setConstraints` stores a copy.
			for (int i = 0; i < numberofStats; ++i) {

				gbc.gridx = 0;
				gbc.gridy = i;
				gbc.ipadx = 50;
				gbc.anchor = GridBagConstraints.EAST;
				gbl.setConstraints(names[i], gbc);
				mainPanel.add(names[i]);

				gbc.gridx = 1;
				gbc.gridy = i;
				gbc.ipadx = 20;
				gbc.anchor = GridBagConstraints.WEST;
				gbl.setConstraints(numbers[i], gbc);
				mainPanel.add(numbers[i]);

			}

			getContentPane().add(mainPanel, BorderLayout.CENTER);
			setSize(600, 500);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void setVisible(boolean flag) {
		super.setVisible(flag);
	}

	/**
	 * The stats array is captured once. Counters start at "0" until `update` runs, and stats added
	 * to the model later get no row.
	 */
	private void initStatistics() {
		stats = tm.getStats();
		numberofStats = stats.length;
		names = new JLabel[numberofStats];
		numbers = new JLabel[numberofStats];
		for (int i = 0; i < numberofStats; ++i) {
			names[i] = new JLabel(stats[i].getName());
			numbers[i] = new JLabel("0");
		}

	}

	/**
	 * Index i always refers to the same stat and label pair, so the counter text stays aligned
	 * with its name. With zero stats nothing changes.
	 */
	public void update() {
		for (int i = 0; i < numberofStats; ++i) {
			numbers[i].setText(Integer.toString(stats[i].getCounter()));
		}
		repaint();
	}
}
