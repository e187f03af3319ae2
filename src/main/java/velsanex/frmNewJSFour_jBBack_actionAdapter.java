/*
 * Passes clicks from the Back button to jBBack_actionPerformed on the frmNewJSFour given at
 * construction.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSFour_jBBack_actionAdapter implements ActionListener
{
    frmNewJSFour adaptee;

    frmNewJSFour_jBBack_actionAdapter(frmNewJSFour adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jBBack_actionPerformed(e);
    }
}
