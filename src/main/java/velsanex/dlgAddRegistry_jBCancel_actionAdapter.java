/*
 * Forwards clicks on the dialog's Cancel button to jBCancel_actionPerformed, which disposes the
 * dialog.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class dlgAddRegistry_jBCancel_actionAdapter implements ActionListener {
  private dlgAddRegistry adaptee;

  dlgAddRegistry_jBCancel_actionAdapter(dlgAddRegistry adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBCancel_actionPerformed(e);
  }
}
