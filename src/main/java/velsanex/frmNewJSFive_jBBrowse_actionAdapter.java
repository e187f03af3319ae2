/*
 * Forwards clicks of the README Browse button to frmNewJSFive.jBBrowse_actionPerformed, which lets
 * the user choose an RTF file path.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSFive_jBBrowse_actionAdapter
    implements ActionListener {
    frmNewJSFive adaptee;

    frmNewJSFive_jBBrowse_actionAdapter(frmNewJSFive adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jBBrowse_actionPerformed(e);
    }
}
