/*
 * Forwards each click of the start window's Exit button to frmMain.jbExit_actionPerformed, passing
 * the event on unchanged.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmMain_jbExit_actionAdapter
    implements ActionListener {
    frmMain adaptee;

    frmMain_jbExit_actionAdapter(frmMain adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jbExit_actionPerformed(e);
    }
}
