/*
 * Forwards each action event from the dialog's Cancel button to dlgAddSerials'
 * jBCancel_actionPerformed handler.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class dlgAddSerials_jBCancel_actionAdapter implements ActionListener {
	private dlgAddSerials adaptee;

	dlgAddSerials_jBCancel_actionAdapter(dlgAddSerials adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jBCancel_actionPerformed(e);
	}
}
