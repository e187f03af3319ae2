/*
 * Passes clicks from the Continue button to jBContinue_actionPerformed on the frmNewJSFour given
 * at construction.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSFour_jBContinue_actionAdapter implements ActionListener
{
    frmNewJSFour adaptee;

    frmNewJSFour_jBContinue_actionAdapter(frmNewJSFour adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jBContinue_actionPerformed(e);
    }
}
