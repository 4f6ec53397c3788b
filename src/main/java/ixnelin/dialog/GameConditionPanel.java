/*
 * Lays out a scene's time, play mode and score as three label and value rows. The values are
 * copied into the labels once, so later changes to the scene are not shown.
 */
package ixnelin.dialog;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ixnelin.model.ClientScene;

/**
 * Shows a scene's game condition: its time, play mode and score.
 */
public class GameConditionPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	public GameConditionPanel(ClientScene scene) {
		setLayout(new GridLayout(3, 2, 3, 3));
		add(new JLabel("Time:"));
		add(new JLabel(Integer.toString(scene.time)));
		add(new JLabel("Play Mode:"));
		add(new JLabel(scene.pmode.toString()));
		add(new JLabel("Score:"));
		add(new JLabel(scene.scoreLeft + " : " + scene.scoreRight));
	}
}
