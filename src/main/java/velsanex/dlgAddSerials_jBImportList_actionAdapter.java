/*
 * Forwards each action event from the Import List button to dlgAddSerials'
 * jBImportList_actionPerformed handler.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class dlgAddSerials_jBImportList_actionAdapter implements ActionListener {
	private dlgAddSerials adaptee;

	dlgAddSerials_jBImportList_actionAdapter(dlgAddSerials adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jBImportList_actionPerformed(e);
	}
}
