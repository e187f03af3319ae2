/*
 * Forwards each action event from the dialog's OK button to dlgAddSerials' jBOK_actionPerformed
 * handler.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class dlgAddSerials_jBOK_actionAdapter implements ActionListener {
	private dlgAddSerials adaptee;

	dlgAddSerials_jBOK_actionAdapter(dlgAddSerials adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jBOK_actionPerformed(e);
	}
}
