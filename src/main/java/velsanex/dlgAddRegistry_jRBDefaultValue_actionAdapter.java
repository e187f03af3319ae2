/*
 * Forwards actions on the (default) value radio button to the dialog's handler, which disables the
 * value name field.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class dlgAddRegistry_jRBDefaultValue_actionAdapter implements ActionListener {
  private dlgAddRegistry adaptee;

  dlgAddRegistry_jRBDefaultValue_actionAdapter(dlgAddRegistry adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jRBDefaultValue_actionPerformed(e);
  }
}
