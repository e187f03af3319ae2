/*
 * Forwards Create Key button clicks to jBNewKey_actionPerformed, which adds a child key under the
 * selected node.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class dlgAddRegistry_jBNewKey_actionAdapter implements ActionListener {
  private dlgAddRegistry adaptee;

  dlgAddRegistry_jBNewKey_actionAdapter(dlgAddRegistry adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBNewKey_actionPerformed(e);
  }
}
