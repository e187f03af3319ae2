/*
 * Forwards Quit clicks on the final wizard step to frmNewJSFive.jBQuit_actionPerformed, which ends
 * the program at once.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSFive_jBQuit_actionAdapter
    implements ActionListener {
    frmNewJSFive adaptee;

    frmNewJSFive_jBQuit_actionAdapter(frmNewJSFive adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jBQuit_actionPerformed(e);
    }
}
