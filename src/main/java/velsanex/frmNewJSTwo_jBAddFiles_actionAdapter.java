/*
 * Forwards Add Files button clicks to the owning frame's jBAddFiles_actionPerformed handler,
 * keeping the listener outside the frame class.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSTwo_jBAddFiles_actionAdapter implements ActionListener {
  frmNewJSTwo adaptee;

  frmNewJSTwo_jBAddFiles_actionAdapter(frmNewJSTwo adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBAddFiles_actionPerformed(e);
  }
}
