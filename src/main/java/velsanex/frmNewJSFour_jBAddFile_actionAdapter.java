/*
 * Passes clicks from the Add A File button to jBAddFile_actionPerformed on the frmNewJSFour given
 * at construction.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSFour_jBAddFile_actionAdapter implements ActionListener
{
    frmNewJSFour adaptee;

    frmNewJSFour_jBAddFile_actionAdapter(frmNewJSFour adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jBAddFile_actionPerformed(e);
    }
}
