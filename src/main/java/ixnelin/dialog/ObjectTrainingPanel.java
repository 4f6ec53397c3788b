package ixnelin.dialog;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import ixnelin.model.SoccerObject;
import ixnelin.training.ObjectTrainingModel;

/**
 * Shows one object's current position and lets the user edit its start position. An edit is
 * stored in the object's ObjectTrainingModel at once; text that is not a number is not stored.
 */
public class ObjectTrainingPanel extends JPanel implements DocumentListener {

	private static final long serialVersionUID = 1L;
	private JLabel currentX = new JLabel();
	private JLabel currentY = new JLabel();
	private JTextField startX = new JTextField(8);
	private JTextField startY = new JTextField(8);
	private ObjectTrainingModel model;

	public ObjectTrainingPanel() {
		setLayout(new GridLayout(4, 2, 3, 3));
		add(new JLabel("Current X:"));
		add(currentX);
		add(new JLabel("Current Y:"));
		add(currentY);
		add(new JLabel("Start X:"));
		add(startX);
		add(new JLabel("Start Y:"));
		add(startY);
		// The names let a field be found by name, as the dialog tests do.
		startX.setName("Start X");
		startY.setName("Start Y");
		// Every keystroke fires an event, so the model follows each edit at once, not only when
		// focus leaves the field.
		startX.getDocument().addDocumentListener(this);
		startY.getDocument().addDocumentListener(this);
	}

	/**
	 * Must be called before any field is edited, since the model stays null until then. object and
	 * otm should describe the same object.
	 */
	public void setObject(SoccerObject object, ObjectTrainingModel otm) {
		currentX.setText(Double.toString(object.x));
		currentY.setText(Double.toString(object.y));
		// Set before the fields, so their change events store this object's own values in its
		// own model.
		model = otm;
		// setText sends a remove and then an insert. The empty text between them fails to parse,
		// so the model never sees a zero.
		startX.setText(Double.toString(otm.startX));
		startY.setText(Double.toString(otm.startY));
	}

	/** Stores the edited field alone, so the other field's text never reaches the model. */
	private void store(DocumentEvent e) {
		// Both fields share this listener, so the event's document tells which one changed.
		boolean isX = e.getDocument() == startX.getDocument();
		try {
			// "-4" stores -4.0 and " 7.5 " stores 7.5; "", "abc" and "7." followed by a letter
			// store nothing. "NaN" and "Infinity" parse and are stored.
			double value = Double.parseDouble((isX ? startX : startY).getText());
			if (isX) {
				model.startX = value;
			} else {
				model.startY = value;
			}
		} catch (NumberFormatException ex) {
			// Not a number: the model keeps its last value.
		}
	}

	public void insertUpdate(DocumentEvent e) {
		store(e);
	}

	public void removeUpdate(DocumentEvent e) {
		store(e);
	}

	/**
	 * Attribute changes land here too; they store the same text again.
	 */
	public void changedUpdate(DocumentEvent e) {
		store(e);
	}
}
