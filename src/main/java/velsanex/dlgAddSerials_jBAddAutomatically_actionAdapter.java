/*
 * Forwards each action event from the Generate Serials button to dlgAddSerials'
 * jBAddAutomatically_actionPerformed handler.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class dlgAddSerials_jBAddAutomatically_actionAdapter implements ActionListener {
	dlgAddSerials adaptee;

	dlgAddSerials_jBAddAutomatically_actionAdapter(dlgAddSerials adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jBAddAutomatically_actionPerformed(e);
	}
}
