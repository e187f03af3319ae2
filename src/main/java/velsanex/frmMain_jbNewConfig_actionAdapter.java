/*
 * Forwards each click of the start window's New button to frmMain.jbNewConfig_actionPerformed,
 * which starts an empty configuration.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmMain_jbNewConfig_actionAdapter
    implements ActionListener {
    frmMain adaptee;

    frmMain_jbNewConfig_actionAdapter(frmMain adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jbNewConfig_actionPerformed(e);
    }
}
