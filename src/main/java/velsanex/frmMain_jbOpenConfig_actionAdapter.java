/*
 * Forwards each click of the start window's Open button to frmMain.jbOpenConfig_actionPerformed,
 * which loads a saved configuration file.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmMain_jbOpenConfig_actionAdapter
    implements ActionListener {
    frmMain adaptee;

    frmMain_jbOpenConfig_actionAdapter(frmMain adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jbOpenConfig_actionPerformed(e);
    }
}
