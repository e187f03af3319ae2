/*
 * Forwards Create Directory button clicks to the owning frame's jBCreateDirectory_actionPerformed
 * handler, keeping the listener outside the frame class.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSTwo_jBCreateDirectory_actionAdapter implements ActionListener {
  private frmNewJSTwo adaptee;
  frmNewJSTwo_jBCreateDirectory_actionAdapter(frmNewJSTwo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBCreateDirectory_actionPerformed(e);
  }
}
