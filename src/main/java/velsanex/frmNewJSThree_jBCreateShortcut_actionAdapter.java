/*
 * Forwards Create Shortcut button clicks to jBCreateShortcut_actionPerformed on the frmNewJSThree
 * frame given at construction, opening the shortcut dialog.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSThree_jBCreateShortcut_actionAdapter  implements ActionListener {
  private frmNewJSThree adaptee;
  frmNewJSThree_jBCreateShortcut_actionAdapter(frmNewJSThree adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBCreateShortcut_actionPerformed(e);
  }
}
