/*
 * Forwards Back button clicks to the frame's jBBack_actionPerformed, which reshows the main frame.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSOne_jBBack_actionAdapter implements ActionListener {
  private frmNewJSOne adaptee;
  frmNewJSOne_jBBack_actionAdapter(frmNewJSOne adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBBack_actionPerformed(e);
  }
}
