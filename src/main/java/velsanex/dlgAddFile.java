/*
 * Dialog that lets the user pick a file from a tree of file nodes given by the owner window and
 * turns that choice plus the option widgets into a comma-separated CEXC command string. The
 * constructor builds and shows it through jbInit, and tree selection events keep selectedNode
 * current. OK checks the selection, builds the command, hands it to the owner's addLaunchFile and
 * closes; Cancel only closes.
 */
package velsanex;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class dlgAddFile extends JDialog implements TreeSelectionListener
{
	JPanel panel1 = new JPanel();
	JScrollPane jScrollPane1 = new JScrollPane();
	JTree jTree1 = new JTree();
	JButton jBOK = new JButton();
	JButton jBCancel = new JButton();
	JLabel jLIntro = new JLabel();
	/**
	 * Root node from the caller, used as the tree model's root, so the dialog shows that node's
	 * existing children.
	 */
	DefaultMutableTreeNode recentTree;
	/**
	 * Last selected tree node, or null until the user picks one or after the selection is cleared;
	 * OK reads it.
	 */
	DefaultMutableTreeNode selectedNode;
	/**
	 * Owner window that receives the finished command.
	 */
	frmNewJSFour reference;
	JTextField jTFFile = new JTextField();
	JCheckBox jCBCreateFileIf = new JCheckBox();
	JRadioButton jRBExists = new JRadioButton();
	JRadioButton jRBNonExistant = new JRadioButton();
	TitledBorder titledBorder1;
	JLabel jLabel1 = new JLabel();
	JTextField jTFParameters = new JTextField();
	JLabel jLabel2 = new JLabel();
	JCheckBox jCBWaitForFile = new JCheckBox();
	ButtonGroup buttonGroup1 = new ButtonGroup();

	
	public dlgAddFile(frmNewJSFour owner, String title, boolean modal, DefaultMutableTreeNode dmtn)
	{
		super(owner, title, modal);
		try
		{
			this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			// Both fields must be set before jbInit, which builds the tree model from recentTree.
			recentTree = dmtn;
			reference = owner;
			// jbInit ends with setVisible(true); when modal, that call blocks until the dialog
			// closes, so validate() runs only afterwards.
			jbInit();
			validate();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
	}


	/**
	 * Uses null layouts with fixed pixel bounds, so any new widget needs its own setBounds.
	 */
	private void jbInit() throws Exception {
		titledBorder1 = new TitledBorder("");
		panel1.setLayout(null);
		this.getContentPane().setLayout(null);
		jBOK.setBounds(new Rectangle(403, 316, 114, 24));
		jBOK.setText("OK");
		jBOK.addActionListener(new dlgAddFile_jBOK_actionAdapter(this));
		jBCancel.setBounds(new Rectangle(279, 316, 111, 24));
		jBCancel.setBorderPainted(true);
		jBCancel.setText("Cancel");
		jBCancel.addActionListener(new dlgAddFile_jBCancel_actionAdapter(this));
		jLIntro.setBounds(new Rectangle(2, 1, 496, 23));
		jLIntro.setText("Please select the file that you would like to execute on the user's computer.");
		jTFFile.setToolTipText("");
		jTFFile.setText("[pathtoInstall]/PathToMyFile");
		jTFFile.setBounds(new Rectangle(179, 289, 155, 21));
		jCBCreateFileIf.setText("Only execute the file if");
		jCBCreateFileIf.setBounds(new Rectangle(5, 289, 167, 19));
		jRBExists.setSelected(true);
		jRBExists.setText("Exists");
		jRBExists.setBounds(new Rectangle(340, 289, 66, 18));
		jRBNonExistant.setToolTipText("");
		jRBNonExistant.setVerifyInputWhenFocusTarget(true);
		jRBNonExistant.setText("Non-Existant");
		jRBNonExistant.setBounds(new Rectangle(408, 288, 112, 20));
		jLabel1.setText("Parameters:");
		jLabel1.setBounds(new Rectangle(12, 262, 194, 16));
		jTFParameters.setSelectionStart(11);
		jTFParameters.setBounds(new Rectangle(99, 261, 196, 19));
		jLabel2.setText("Please do not enter commas.");
		jLabel2.setBounds(new Rectangle(302, 261, 213, 20));
		jCBWaitForFile.setSelected(true);
		jCBWaitForFile.setText("Wait for file to finish executing.");
		jCBWaitForFile.setBounds(new Rectangle(5, 319, 260, 18));
		getContentPane().add(panel1, null);
		this.getContentPane().add(jLIntro);
		this.getContentPane().add(jCBCreateFileIf, null);
		this.getContentPane().add(jTFFile, null);
		this.getContentPane().add(jRBExists, null);
		this.getContentPane().add(jRBNonExistant, null);
		this.getContentPane().add(jBOK, null);
		this.getContentPane().add(jBCancel, null);
		this.getContentPane().add(jScrollPane1, null);
		this.getContentPane().add(jLabel1, null);
		this.getContentPane().add(jTFParameters, null);
		this.getContentPane().add(jLabel2, null);
		this.getContentPane().add(jCBWaitForFile, null);
		jScrollPane1.getViewport().add(jTree1, null);
		jScrollPane1.setBounds(new Rectangle(12, 25, 503, 229));
		panel1.setBounds(new Rectangle(0, 0, 1, 1));
		DefaultTreeModel dtm = new DefaultTreeModel(recentTree);
		jTree1.setModel(dtm);
		jTree1.addTreeSelectionListener(this);
		
		// Adds the window insets so the 530x380 content area fits, then centres the dialog; the
		// clamped copy of the size keeps the centring offset from going negative on small screens.
		this.setSize(530 + getInsets().left + getInsets().right, 380 + getInsets().top + getInsets().bottom);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		if (frameSize.height > screenSize.height)
		{
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width)
		{
			frameSize.width = screenSize.width;
		}
		this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
		
		// The group makes the two radio buttons mutually exclusive, with Exists preselected.
		buttonGroup1.add(jRBExists);
		buttonGroup1.add(jRBNonExistant);
		this.setVisible(true);

	}

	public void valueChanged(TreeSelectionEvent tse)
	{
		selectedNode = (DefaultMutableTreeNode)jTree1.getLastSelectedPathComponent();
		if(selectedNode == null)
			return;
	}

	void jBOK_actionPerformed(ActionEvent e)
	{
		if (selectedNode != null) {
			// Just checking this in case User throws in a directory
			// erroneously
			if(((JSetupFileNode)selectedNode.getUserObject()).isDirectory == false) {
				JSetupFileNode jsfnTemp = (JSetupFileNode) selectedNode.getUserObject();
				
				// Builds "CEXC path, params, wait, flag, flag, flag, 0, condition file". With
				// params "-q", wait checked and no condition this gives "CEXC <installPath>, -q,
				// 1, 0, 0, 1, 0, [pathtoInstall]/PathToMyFile".
				String command = "CEXC ";
				
				command += (jsfnTemp.strInstallPath + ", ");
				
				// Parameters go in unchanged; a comma here would look like an extra separator,
				// which is why the label asks users to avoid commas.
				command += jTFParameters.getText() + ", ";
				if (jCBWaitForFile.isSelected()) {
					command += "1, ";
				} else {
					command += "0, ";
				}
				// With a condition, exactly one of the first two flags is 1 because the buttons
				// are grouped, and the third is 0; without one, the fixed "0, 0, 1" is used, so
				// the third flag is 1 only when the checkbox is off.
				if (jCBCreateFileIf.isSelected()) {
					if (jRBExists.isSelected()) {
						command += "1, ";
					} else {
						command += "0, ";
					}
					if (jRBNonExistant.isSelected()) {
						command += "1, ";
					} else {
						command += "0, ";
					}
					command += "0, ";
				} else {
					command += "0, 0, 1, ";
				}
				
				command += "0, ";
				// The condition path is always appended as the last field, with no trailing
				// separator, even when the checkbox is off.
				command += jTFFile.getText();
				
				reference.addLaunchFile(command);
				// Disposing only after a command is sent keeps the dialog open after either error
				// message, so the user can correct the choice.
				dispose();
			} else {
				JOptionPane.showMessageDialog(null,
						"A directory cannot be launched. Please select a file instead.",
						"Error", JOptionPane.ERROR_MESSAGE);
			}

		}
		else
		{
			JOptionPane.showMessageDialog(null,
					"A file must be selected in order to create the command.",
					"Error", JOptionPane.ERROR_MESSAGE);
		}
	}

	public void jBCancel_actionPerformed(ActionEvent e)
	{
		// Closes without calling the owner, so no command is added.
		this.dispose();
	}

}
