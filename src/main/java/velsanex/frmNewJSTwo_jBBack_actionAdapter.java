/*
 * Forwards Back button clicks to the owning frame's jBBack_actionPerformed handler, keeping the
 * listener outside the frame class.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSTwo_jBBack_actionAdapter implements ActionListener
{
  private frmNewJSTwo adaptee;
  frmNewJSTwo_jBBack_actionAdapter(frmNewJSTwo adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jBBack_actionPerformed(e);
  }
}
