package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event from the shortcut dialog's OK button to dlgCreateShortcut's
 * jBOK_actionPerformed handler.
 */
class dlgCreateShortcut_jBOK_actionAdapter implements ActionListener {
	private dlgCreateShortcut adaptee;

	dlgCreateShortcut_jBOK_actionAdapter(dlgCreateShortcut adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jBOK_actionPerformed(e);
	}
}
