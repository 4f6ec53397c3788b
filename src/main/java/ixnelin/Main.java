package ixnelin;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import ixnelin.dialog.TrainingSetupDialog;
import ixnelin.dialog.TrainingStatsDialog;
import ixnelin.model.ClientScene;

/**
 * The start: a main window whose menu shows the training editor and the training statistics.
 */
public class Main {

	public static void main(String[] args) {
		// Swing components are built and shown on the event dispatch thread.
		SwingUtilities.invokeLater(() -> {
			JFrame frame = new JFrame("Training");
			// Closing the main window ends the program, open dialogs included.
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			ClientScene scene = new ClientScene();
			// The setup dialog creates the shared TrainingModel that the statistics dialog reads.
			TrainingSetupDialog setup = new TrainingSetupDialog(frame, scene);
			// Built after the setup dialog, whose model it reads; in the reverse order that model
			// would still be null when this constructor runs.
			TrainingStatsDialog stats = new TrainingStatsDialog(frame, scene);
			JMenu menu = new JMenu("Training");
			JMenuItem editor = new JMenuItem("Training-Scenario Editor");
			editor.addActionListener(e -> setup.setVisible(true));
			menu.add(editor);
			JMenuItem statistics = new JMenuItem("Training-Statistics");
			statistics.addActionListener(e -> stats.setVisible(true));
			menu.add(statistics);
			JMenuBar bar = new JMenuBar();
			bar.add(menu);
			frame.setJMenuBar(bar);
			frame.setSize(400, 300);
			frame.setVisible(true);
			// The editor also opens at startup, not only from the menu.
			setup.setVisible(true);
		});
	}
}
