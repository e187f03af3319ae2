/*
 * Forwards license combo box actions to the frame's jCBLicense_actionPerformed, which updates
 * licensePath or enables Browse.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSOne_jCBLicense_actionAdapter implements ActionListener {
    frmNewJSOne adaptee;

    frmNewJSOne_jCBLicense_actionAdapter(frmNewJSOne adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jCBLicense_actionPerformed(e);
    }
}
