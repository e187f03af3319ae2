/*
 * Forwards Continue clicks to frmNewJSFive.jBContinue_actionPerformed, which stores the finishing
 * choices in the config and opens frmFinish.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSFive_jBContinue_actionAdapter
    implements ActionListener {
    frmNewJSFive adaptee;

    frmNewJSFive_jBContinue_actionAdapter(frmNewJSFive adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jBContinue_actionPerformed(e);
    }
}
