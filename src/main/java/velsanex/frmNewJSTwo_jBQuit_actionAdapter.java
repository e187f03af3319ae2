/*
 * Forwards Quit button clicks to the owning frame's jBQuit_actionPerformed handler, keeping the
 * listener outside the frame class.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSTwo_jBQuit_actionAdapter implements ActionListener
{
  private frmNewJSTwo adaptee;
  frmNewJSTwo_jBQuit_actionAdapter(frmNewJSTwo adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jBQuit_actionPerformed(e);
  }
}
