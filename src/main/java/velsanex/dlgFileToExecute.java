/*
 * Shows a dialog with a tree rooted at the node passed in, so the user can pick a file from it.
 * Each selection change stores the chosen node in selectedNode. OK reads that node and, for a
 * file, writes its install path into the owner's jBFileToExecute text and closes the dialog.
 * Cancel and the window's close button only dispose the dialog. Every node's user object must be a
 * JSetupFileNode, because both the selection handler and OK cast to that type.
 */
package velsanex;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class dlgFileToExecute extends JDialog implements TreeSelectionListener
{
    
    // Dialog Components
    JPanel panel1 = new JPanel();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTree jTree1 = new JTree();
    JButton jBOK = new JButton();
    JButton jBCancel = new JButton();
    JLabel jLIntro = new JLabel();

    // Reference to the FileTree Node
    DefaultMutableTreeNode recentTree;
    /**
     * Last node picked in jTree1, or null when nothing is selected; OK reads this, not the tree
     * itself.
     */
    DefaultMutableTreeNode selectedNode;
    
    // Reference to the frmNewJSFive
    frmNewJSFive reference;
    
    /**
     * The owner is kept so OK can write the chosen path back into it. The node dmtn becomes the
     * tree's root. Any exception during setup is printed rather than thrown, so the dialog may
     * still exist half-built.
     */
    public dlgFileToExecute(frmNewJSFive owner, String title, boolean modal, DefaultMutableTreeNode dmtn) 
    {
        super(owner, title, modal);
        try 
        {
            // Tell dialog to DISPOSE when X is clicked
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            
            // Pass Reference
            recentTree = dmtn;
            reference = owner;
            
            // jbInit ends by calling setVisible(true), so when modal is true this call blocks
            // until the dialog is closed.
            jbInit();
            validate();
        }
        catch(Exception e) 
        {
            e.printStackTrace();
        }
    }
    
    private void jbInit() throws Exception 
    {
        // A null layout means every component is placed only by the setBounds rectangles below.
        panel1.setLayout(null);
        getContentPane().setLayout(null);
        jBOK.setBounds(new Rectangle(369, 317, 114, 24));
        jBOK.setText("OK");
        jBOK.addActionListener(new dlgFileToExecute_jBOK_actionAdapter(this));
        jBCancel.setBounds(new Rectangle(238, 317, 111, 24));
        jBCancel.setText("Cancel");
        jBCancel.addActionListener(new dlgFileToExecute_jBCancel_actionAdapter(this));
        jLIntro.setBounds(new Rectangle(2, 1, 400, 23));
        jLIntro.setText("Please select the file that the user should have the option of executing at the end.");
        
        getContentPane().add(panel1, null);
        getContentPane().add(jScrollPane1);
        // The tree goes into the scroll pane's viewport so large trees scroll inside the 495 by
        // 255 area.
        jScrollPane1.getViewport().add(jTree1);
        getContentPane().add(jBOK);
        getContentPane().add(jBCancel);
        getContentPane().add(jLIntro);
        
        jScrollPane1.setBounds(new Rectangle(2, 25, 495, 255));
        panel1.setBounds(new Rectangle(0, 0, 1, 1));
        
        // Create the TreeModel with recentTree as its root
        DefaultTreeModel dtm = new DefaultTreeModel(recentTree);
       
        // The dialog listens to its own tree so valueChanged keeps selectedNode current.
        jTree1.setModel(dtm);
        jTree1.addTreeSelectionListener(this);
        
        
        // Auto Size
        setSize(499+ getInsets().left + getInsets().right, 380 + getInsets().top + getInsets().bottom);
        
        //Center Window
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        if(frameSize.height > screenSize.height)frameSize.height = screenSize.height;
        if(frameSize.width > screenSize.width) frameSize.width = screenSize.width;
        // The window is centred after being clamped to the screen. For example, on a 1920 by 1080
        // screen with zero insets, a 499 by 380 window is placed at (710, 350).
        this.setLocation((screenSize.width - frameSize.width)/2, (screenSize.height - frameSize.height)/2);
        
        // Make Visible
        setVisible(true);
    }
    
    //Cancel was PRessed
    public void jBCancel_actionPerformed(ActionEvent e) 
    {
        dispose();
    }
    
    // Called when a user picks a tree node
    public void valueChanged(TreeSelectionEvent e) 
    {
        // Get the node selected
        selectedNode = (DefaultMutableTreeNode)(jTree1.getLastSelectedPathComponent());
        
        // Deselecting leaves selectedNode null, which OK treats as no selection.
        if(selectedNode == null)
            return;
        
        // File in question
        JSetupFileNode jsfn = (JSetupFileNode)selectedNode.getUserObject();
        
        if(jsfn.isDirectory == true) // If is a folder
        {    
        }
    }

    public void jBOK_actionPerformed(ActionEvent e) 
    {
        if(selectedNode != null)
        {
            JSetupFileNode jsfn = (JSetupFileNode)selectedNode.getUserObject();
            if(jsfn.isDirectory == false)
            {
                // Only a non-directory node reaches this line, and only then does the dialog
                // close; the directory and null cases keep it open with a message.
                reference.jBFileToExecute.setText(jsfn.strInstallPath);
                dispose();
            }
            else
            {
                JOptionPane.showMessageDialog(null, "Please select a file instead of a directory.");
            }
            
        }
        else
        {
            JOptionPane.showMessageDialog(null, "Please select a file.");
        }
        
    }
    
    
    
}
