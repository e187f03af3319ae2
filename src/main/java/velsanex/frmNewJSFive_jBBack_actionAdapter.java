/*
 * Forwards each Back click on the final wizard step to frmNewJSFive.jBBack_actionPerformed, which
 * returns to the previous step.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSFive_jBBack_actionAdapter
    implements ActionListener {
    frmNewJSFive adaptee;

    frmNewJSFive_jBBack_actionAdapter(frmNewJSFive adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jBBack_actionPerformed(e);
    }
}
