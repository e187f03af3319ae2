/*
 * Shows a tree of file nodes in a dialog and lets the user turn one file into a shortcut entry for
 * the owning frame. The tree model is built on the root node passed in, and each node's user
 * object is read as a JSetupFileNode. Picking a file fills in a default shortcut name; OK then
 * joins the install path, the name field and the icon field into one string and passes it to the
 * owner's addShortcutKey. Directories are refused, and OK and Cancel both close the dialog.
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
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class dlgCreateShortcut extends JDialog implements TreeSelectionListener {
	JPanel panel1 = new JPanel();
	JScrollPane jScrollPane1 = new JScrollPane();
	JTree jTree1 = new JTree();
	JLabel jLabel1 = new JLabel();
	JTextField jTFName = new JTextField();
	JLabel jLabel2 = new JLabel();
	JTextField jTFIcon = new JTextField();
	JButton jBOK = new JButton();
	JButton jBCancel = new JButton();
	JLabel jLIntro = new JLabel();

	/**
	 * Root node from the caller; jbInit makes it the root of the tree model.
	 */
	DefaultMutableTreeNode recentTree;
	/**
	 * Last node picked in the tree, or null once the selection is cleared; OK reads it.
	 */
	DefaultMutableTreeNode selectedNode;
	frmNewJSThree reference;
	/**
	 * The root is stored before jbInit, which builds the tree model from it and shows the dialog,
	 * so with modal set the constructor returns only after the dialog closes.
	 */
	public dlgCreateShortcut(frmNewJSThree owner, String title, boolean modal, DefaultMutableTreeNode dmtn) {
		super(owner, title, modal);
		try {
			this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			recentTree = dmtn;
			reference = owner;
			jbInit();
			this.validate();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		panel1.setLayout(null);
		this.getContentPane().setLayout(null);
		jLabel2.setToolTipText("");
		jLabel2.setText("Icon:");
		jLabel2.setBounds(new Rectangle(292, 287, 86, 19));
		jTFIcon.setBounds(new Rectangle(341, 287, 142, 20));
		jBOK.setBounds(new Rectangle(369, 317, 114, 24));
		jBOK.setText("OK");
		jBOK.addActionListener(new dlgCreateShortcut_jBOK_actionAdapter(this));
		jBCancel.setBounds(new Rectangle(238, 317, 111, 24));
		jBCancel.setText("Cancel");
		jBCancel.addActionListener(new dlgCreateShortcut_jBCancel_actionAdapter(this));
		jLIntro.setBounds(new Rectangle(2, 1, 400, 23));
		jLIntro.setText("Please select the file to which you would like to create a shortcut.");
		this.getContentPane().add(panel1, null);
		jTFName.setBounds(new Rectangle(122, 287, 145, 19));
		jLabel1.setText("Shortcut Name:");
		jLabel1.setBounds(new Rectangle(9, 289, 111, 14));
		this.getContentPane().add(jScrollPane1);
		jScrollPane1.getViewport().add(jTree1);
		this.getContentPane().add(jLabel1);
		this.getContentPane().add(jLabel2);
		this.getContentPane().add(jTFIcon);
		this.getContentPane().add(jTFName);
		this.getContentPane().add(jBOK);
		this.getContentPane().add(jBCancel);
		this.getContentPane().add(jLIntro);
		jScrollPane1.setBounds(new Rectangle(2, 25, 495, 255));
		// panel1 is shrunk to 1 by 1 pixel; every visible control sits directly on the content
		// pane at fixed bounds.
		panel1.setBounds(new Rectangle(0, 0, 1, 1));
		this.pack();
		DefaultTreeModel dtm = new DefaultTreeModel(recentTree);
		jTree1.setModel(dtm);
		jTree1.addTreeSelectionListener(this);

		// Client area of 505 by 350 plus the real border insets, which are known only after pack.
		this.setSize(
                505 + this.getInsets().left + this.getInsets().right, 
                350 + this.getInsets().top + this.getInsets().bottom);

		// Get the size of the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		// Determine the new location of the window
		Dimension frameSize = getSize();
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		this.setLocation((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2);
		this.setVisible(true);
	}

	public void jBCancel_actionPerformed(ActionEvent e) {
		dispose();
	}

	/**
	 * Only a file selection suggests a name, "Shortcut to " plus its file name; picking a
	 * directory leaves the name field as it was.
	 */
	public void valueChanged(TreeSelectionEvent e) {
		selectedNode = (DefaultMutableTreeNode)jTree1.getLastSelectedPathComponent();
		if (selectedNode == null) return;
		// now let's get it into the box with the name
		if(!((JSetupFileNode)selectedNode.getUserObject()).isDirectory) {
			jTFName.setText("Shortcut to " + ((JSetupFileNode)selectedNode.getUserObject()).strFileName);
		}
	}

	/**
	 * With no selection the dialog stays open after the message; otherwise it is disposed whether
	 * or not a key was added.
	 */
	public void jBOK_actionPerformed(ActionEvent e) {
		if (selectedNode == null) {
			JOptionPane.showMessageDialog(null, "Please select a file.");
			return;
		}
		JSetupFileNode jsfn = (JSetupFileNode)selectedNode.getUserObject();
		if (!jsfn.isDirectory) {
			// build the shortcut key: CSCT <install path>, <name>, <icon>
			String temp = "CSCT ";
			// For install path p, name n and an empty icon field, the key is "CSCT p, n, ",
			// keeping the trailing separator.
			temp = temp + jsfn.strInstallPath + ", ";
			temp = temp + jTFName.getText() + ", ";
			temp = temp + jTFIcon.getText();
			reference.addShortcutKey(temp);
		}
		else {
			JOptionPane.showMessageDialog(null, "Sorry, but you cannot create a shortcut to a directory.", "Sorry...", javax.swing.JOptionPane.INFORMATION_MESSAGE);
		}
		dispose();
	}
}
