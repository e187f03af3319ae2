/*
 * Forwards each action event from the Export List button to dlgAddSerials'
 * jBExport_actionPerformed handler.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class dlgAddSerials_jBExport_actionAdapter implements ActionListener {
	private dlgAddSerials adaptee;

	dlgAddSerials_jBExport_actionAdapter(dlgAddSerials adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jBExport_actionPerformed(e);
	}
}
