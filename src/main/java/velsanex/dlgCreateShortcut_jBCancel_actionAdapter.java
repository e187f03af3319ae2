package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards each action event from the shortcut dialog's Cancel button to dlgCreateShortcut's
 * jBCancel_actionPerformed handler.
 */
class dlgCreateShortcut_jBCancel_actionAdapter implements ActionListener {
	private dlgCreateShortcut adaptee;

	dlgCreateShortcut_jBCancel_actionAdapter(dlgCreateShortcut adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jBCancel_actionPerformed(e);
	}
}
