/*
 * Passes clicks from the Remove File button to jBRemoveFile_actionPerformed on the frmNewJSFour
 * given at construction.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSFour_jBRemoveFile_actionAdapter implements ActionListener
{
    frmNewJSFour adaptee;

    frmNewJSFour_jBRemoveFile_actionAdapter(frmNewJSFour adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jBRemoveFile_actionPerformed(e);
    }
}
