/*
 * Forwards clicks of the launch-program button to frmNewJSFive.jBFileToExecute_actionPerformed,
 * which opens the dlgFileToExecute dialog with the stored tree.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSFive_jBFileToExecute_actionAdapter
    implements ActionListener {
    frmNewJSFive adaptee;

    frmNewJSFive_jBFileToExecute_actionAdapter(frmNewJSFive adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jBFileToExecute_actionPerformed(e);
    }
}
