/*
 * Forwards each action event from the Remove Serial button to dlgAddSerials'
 * jBRemoveSerial_actionPerformed handler.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class dlgAddSerials_jBRemoveSerial_actionAdapter implements
		ActionListener {
	private dlgAddSerials adaptee;

	dlgAddSerials_jBRemoveSerial_actionAdapter(dlgAddSerials adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jBRemoveSerial_actionPerformed(e);
	}
}
