/*
 * Forwards each action event from the Add Serial Manually button to dlgAddSerials'
 * jBAddManually_actionPerformed handler.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class dlgAddSerials_jBAddManually_actionAdapter implements ActionListener {
	private dlgAddSerials adaptee;

	dlgAddSerials_jBAddManually_actionAdapter(dlgAddSerials adaptee) {
		this.adaptee = adaptee;

	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jBAddManually_actionPerformed(e);
	}
}
