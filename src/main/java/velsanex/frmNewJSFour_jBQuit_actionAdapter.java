/*
 * Passes clicks from the Quit button to jBQuit_actionPerformed on the frmNewJSFour given at
 * construction.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSFour_jBQuit_actionAdapter implements ActionListener
{
    frmNewJSFour adaptee;

    frmNewJSFour_jBQuit_actionAdapter(frmNewJSFour adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jBQuit_actionPerformed(e);
    }
}
