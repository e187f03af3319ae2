/*
 * Forwards Continue button clicks to jBContinue_actionPerformed on the frmNewJSThree frame given
 * at construction.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSThree_jBContinue_actionAdapter  implements ActionListener {
  frmNewJSThree adaptee;
  frmNewJSThree_jBContinue_actionAdapter(frmNewJSThree adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBContinue_actionPerformed(e);
  }
}
