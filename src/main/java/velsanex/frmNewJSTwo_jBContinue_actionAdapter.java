/*
 * Forwards Continue button clicks to the owning frame's jBContinue_actionPerformed handler,
 * keeping the listener outside the frame class itself.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSTwo_jBContinue_actionAdapter implements ActionListener
{
  private frmNewJSTwo adaptee;
  frmNewJSTwo_jBContinue_actionAdapter(frmNewJSTwo adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jBContinue_actionPerformed(e);
  }
}
