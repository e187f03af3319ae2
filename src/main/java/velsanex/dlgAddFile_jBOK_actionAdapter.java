package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards OK button clicks to the dialog's jBOK_actionPerformed, which validates the selection
 * and builds the command.
 */
class dlgAddFile_jBOK_actionAdapter implements ActionListener {
    dlgAddFile adaptee;

    dlgAddFile_jBOK_actionAdapter(dlgAddFile adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jBOK_actionPerformed(e);
    }
}
