/*
 * Passes clicks from the Remove Serial button to jBRemoveSerial_actionPerformed on the
 * frmNewJSFour held in a private field.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSFour_jBRemoveSerial_actionAdapter implements ActionListener
{
    private frmNewJSFour adaptee;

    frmNewJSFour_jBRemoveSerial_actionAdapter(frmNewJSFour adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jBRemoveSerial_actionPerformed(e);
    }
}
