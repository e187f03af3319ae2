/*
 * ActionListener that passes each action event unchanged to jBQuit_actionPerformed on the
 * frmFinish it was given at construction.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmFinish_jBQuit_actionAdapter
    implements ActionListener {
    frmFinish adaptee;

    frmFinish_jBQuit_actionAdapter(frmFinish adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jBQuit_actionPerformed(e);
    }
}
