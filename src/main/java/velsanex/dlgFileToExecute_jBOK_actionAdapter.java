package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards OK clicks to the dialog, which checks the selection before closing.
 */
class dlgFileToExecute_jBOK_actionAdapter implements ActionListener
{
    // Keep Reference to the dialog
    private dlgFileToExecute adaptee;
    
    /** Constructor */
    dlgFileToExecute_jBOK_actionAdapter(dlgFileToExecute adaptee)
    {
      this.adaptee = adaptee;
    }
    
    /** Called When Someone Clicks on jBOK */
    public void actionPerformed(ActionEvent e)
    {
       adaptee.jBOK_actionPerformed(e);
    } 
}
