/*
 * Forwards Quit button clicks to jBQuit_actionPerformed on the given frmNewJSThree frame, which
 * ends the whole program.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSThree_jBQuit_actionAdapter  implements ActionListener {
  private frmNewJSThree adaptee;
  frmNewJSThree_jBQuit_actionAdapter(frmNewJSThree adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBQuit_actionPerformed(e);
  }
}
