/*
 * Passes clicks from the Add Serial Number(s) button to jBAddSerial_actionPerformed on the
 * frmNewJSFour given at construction.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSFour_jBAddSerial_actionAdapter implements ActionListener
{
    frmNewJSFour adaptee;

    frmNewJSFour_jBAddSerial_actionAdapter(frmNewJSFour adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jBAddSerial_actionPerformed(e);
    }
}
