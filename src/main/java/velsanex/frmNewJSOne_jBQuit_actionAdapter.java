/*
 * Forwards Quit button clicks to the frame's jBQuit_actionPerformed, which ends the JVM at once.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSOne_jBQuit_actionAdapter implements ActionListener {
  private frmNewJSOne adaptee;
  frmNewJSOne_jBQuit_actionAdapter(frmNewJSOne adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBQuit_actionPerformed(e);
  }
}
