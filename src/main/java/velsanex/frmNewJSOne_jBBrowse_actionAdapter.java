/*
 * Forwards Browse button clicks to the frame's jBBrowse_actionPerformed, which opens a file
 * chooser for the license.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSOne_jBBrowse_actionAdapter implements ActionListener {
    frmNewJSOne adaptee;

    frmNewJSOne_jBBrowse_actionAdapter(frmNewJSOne adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jBBrowse_actionPerformed(e);
    }
}
