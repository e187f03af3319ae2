package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Cancel clicks to the dialog, which closes itself without changing the owner.
 */
class dlgFileToExecute_jBCancel_actionAdapter implements ActionListener
{
    // Keep Reference to the dialog
    private dlgFileToExecute adaptee;
    
    /** Constructor */
    dlgFileToExecute_jBCancel_actionAdapter(dlgFileToExecute adaptee)
    {
      this.adaptee = adaptee;
    }
    
    /** Called When Someone Clicks on jBCancel */
    public void actionPerformed(ActionEvent e)
    {
       adaptee.jBCancel_actionPerformed(e);
    } 
}
