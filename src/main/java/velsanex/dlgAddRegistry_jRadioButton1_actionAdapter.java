package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class dlgAddRegistry_jRadioButton1_actionAdapter implements ActionListener {
  private dlgAddRegistry adaptee;

  dlgAddRegistry_jRadioButton1_actionAdapter(dlgAddRegistry adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jRadioButton1_actionPerformed(e);
  }
}
