/*
 * Forwards Back button clicks to jBBack_actionPerformed on the frmNewJSThree frame given at
 * construction.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSThree_jBBack_actionAdapter  implements ActionListener {
  private frmNewJSThree adaptee;
  frmNewJSThree_jBBack_actionAdapter(frmNewJSThree adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBBack_actionPerformed(e);
  }
}
