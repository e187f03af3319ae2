package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Cancel button clicks to the dialog's jBCancel_actionPerformed, keeping the listener
 * outside the dialog class.
 */
class dlgAddFile_jBCancel_actionAdapter implements ActionListener {
    private dlgAddFile adaptee;
    dlgAddFile_jBCancel_actionAdapter(dlgAddFile adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jBCancel_actionPerformed(e);
    }
}
