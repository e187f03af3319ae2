/*
 * Forwards Remove Shortcut button clicks to jBRemoveShortcut_actionPerformed on the frmNewJSThree
 * frame given at construction.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSThree_jBRemoveShortcut_actionAdapter  implements ActionListener {
  frmNewJSThree adaptee;
  frmNewJSThree_jBRemoveShortcut_actionAdapter(frmNewJSThree adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBRemoveShortcut_actionPerformed(e);
  }
}
