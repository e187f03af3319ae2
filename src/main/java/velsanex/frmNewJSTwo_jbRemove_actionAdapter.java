/*
 * Forwards Remove From List clicks to the owning frame's jbRemove_actionPerformed handler, keeping
 * the listener outside the frame class.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSTwo_jbRemove_actionAdapter implements ActionListener {
  private frmNewJSTwo adaptee;
  frmNewJSTwo_jbRemove_actionAdapter(frmNewJSTwo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jbRemove_actionPerformed(e);
  }
}
