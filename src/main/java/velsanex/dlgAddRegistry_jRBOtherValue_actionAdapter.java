/*
 * Forwards actions on the other-value radio button to the dialog's handler, which enables the
 * value name field when the button is selected.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class dlgAddRegistry_jRBOtherValue_actionAdapter implements ActionListener {
  private dlgAddRegistry adaptee;

  dlgAddRegistry_jRBOtherValue_actionAdapter(dlgAddRegistry adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jRBOtherValue_actionPerformed(e);
  }
}
