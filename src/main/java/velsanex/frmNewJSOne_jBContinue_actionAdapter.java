/*
 * Forwards Continue button clicks to the frame's jBContinue_actionPerformed, which saves the
 * fields and moves to step two.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSOne_jBContinue_actionAdapter implements ActionListener {
    private frmNewJSOne adaptee;

    frmNewJSOne_jBContinue_actionAdapter(frmNewJSOne adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jBContinue_actionPerformed(e);
    }
}
