/*
 * Shows a dialog with a tree of the registry root hives and lets the user add child keys under a
 * selected key node. The constructor lays out fixed-position components, fills the tree model with
 * one key node per hive plus a (default) string value under each, and then shows the dialog.
 * valueChanged stores the last selected tree node in selectedNode, and the Create Key handler
 * reads it, so a key must be selected first. Two radio buttons switch whether a value name can be
 * typed. Clicks reach the handlers through small adapter classes.
 */
package velsanex;

import com.ice.jni.registry.Registry;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class dlgAddRegistry extends JDialog implements TreeSelectionListener {
	/**
	 * Sizes the dialog to 570 by 395 pixels of content plus the frame insets, so the borders do
	 * not cover the fixed layout. The insets are read after jbInit's pack(), which makes the
	 * dialog displayable. setVisible(true) runs inside the constructor, so building the dialog
	 * also shows it. When modal is true, the constructor does not return until the dialog closes.
	 */
	public dlgAddRegistry(Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    try {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      setSize(570 + getInsets().left + getInsets().right, 395 + getInsets().top + getInsets().bottom);
      setVisible(true);
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Uses a new hidden Frame as the owner and makes the dialog non-modal, so this call returns
   * right after the dialog is shown.
   */
  public dlgAddRegistry() {
    this(new Frame(), "dlgAddRegistry", false);
  }

  private void jbInit() throws Exception {
    // With no layout manager, each component appears only where its setBounds rectangle below
    // places it.
    getContentPane().setLayout(null);
    jLabel1.setText("Please use the controls below to create or remove a registry key.");
    jLabel1.setBounds(new Rectangle(8, 8, 553, 22));
    jTFKey.setToolTipText("");
    jTFKey.setText("");
    jTFKey.setBounds(new Rectangle(109, 214, 319, 21));
    jLabel2.setText("Create new key:");
    jLabel2.setBounds(new Rectangle(8, 214, 92, 19));
    jBNewKey.setBounds(new Rectangle(436, 212, 125, 26));
    jBNewKey.setText("Create Key");
    jBNewKey.addActionListener(new dlgAddRegistry_jBNewKey_actionAdapter(this));
    jRBOtherValue.setText("");
    jRBOtherValue.setBounds(new Rectangle(14, 299, 21, 20));
    jRBOtherValue.addActionListener(new dlgAddRegistry_jRBOtherValue_actionAdapter(this));
    jLValueInformation.setText("Value Information                                   Value");
    jLValueInformation.setBounds(new Rectangle(7, 246, 554, 22));
    jRBDefaultValue.setText("  (default)");
    jRBDefaultValue.setBounds(new Rectangle(14, 270, 96, 20));
    jRBDefaultValue.addActionListener(new dlgAddRegistry_jRBDefaultValue_actionAdapter(this));
    // The name field starts disabled to match the default-value case. Only the other-value radio
    // handler enables it. Neither radio button in the pair starts selected.
    jTFValueName.setEnabled(false);
    jTFValueName.setText("Value Name");
    jTFValueName.setBounds(new Rectangle(39, 297, 133, 23));
    jRBregMULTI.setToolTipText("");
    jRBregMULTI.setText("Multi-String");
    jRBregMULTI.setBounds(new Rectangle(454, 270, 103, 20));
    jRBregSTRING.setToolTipText("");
    jRBregSTRING.setText("String");
    jRBregSTRING.setBounds(new Rectangle(209, 270, 76, 20));
    jRBregDWORD.setToolTipText("");
    jRBregDWORD.setText("DWord");
    jRBregDWORD.setBounds(new Rectangle(290, 270, 80, 20));
    jRBregBINARY.setToolTipText("");
    jRBregBINARY.setText("Binary");
    jRBregBINARY.setBounds(new Rectangle(375, 270, 75, 20));
    jScrollPane2.setBounds(new Rectangle(209, 297, 349, 54));
    jBDone.setBounds(new Rectangle(459, 357, 98, 27));
    jBDone.setText("Done");
    jBCancel.setBounds(new Rectangle(351, 357, 98, 27));
    jBCancel.setText("Cancel");
    jBCancel.addActionListener(new dlgAddRegistry_jBCancel_actionAdapter(this));
    jBRemoveValue.setBounds(new Rectangle(34, 357, 153, 27));
    jBRemoveValue.setText("Remove Value/Key");
    jBAddValue.setBounds(new Rectangle(197, 357, 143, 27));
    getContentPane().add(jLabel1);
    getContentPane().add(jScrollPane1);
    getContentPane().add(jLabel2);
    getContentPane().add(jTFKey);
    getContentPane().add(jBNewKey);
    getContentPane().add(jLValueInformation);
    getContentPane().add(jRBOtherValue);
    getContentPane().add(jTFValueName);
    getContentPane().add(jRBregSTRING);
    getContentPane().add(jRBregDWORD);
    getContentPane().add(jRBregBINARY);
    getContentPane().add(jRBregMULTI);
    getContentPane().add(jRBDefaultValue);
    getContentPane().add(jScrollPane2);
    getContentPane().add(jBDone);
    getContentPane().add(jBCancel);
    getContentPane().add(jBAddValue);
    getContentPane().add(jBRemoveValue);
    jScrollPane2.getViewport().add(jTAValue);
    jScrollPane1.getViewport().add(jTRegKeys);
    jScrollPane1.setBounds(new Rectangle(8, 35, 553, 165));
    // The button groups make the four type radios exclusive with each other, and the default/other
    // pair exclusive with each other.
    buttonGroup2.add(jRBregSTRING);
    buttonGroup2.add(jRBregDWORD);
    buttonGroup2.add(jRBregBINARY);
    buttonGroup2.add(jRBregMULTI);
    buttonGroup1.add(jRBDefaultValue);
    buttonGroup1.add(jRBOtherValue);
    new Registry();

    // Each hive gets a key node (isKey true, empty type) whose path argument is the hive name
    // itself. It also gets one child for its (default) value, typed REG_SZ with empty data. The
    // same pattern repeats for all seven hives.
    JSetupRegistryNode jsrn = new JSetupRegistryNode("HKEY_CLASSES_ROOT", "HKEY_CLASSES_ROOT", "","", true);
    DefaultMutableTreeNode dtmn = new DefaultMutableTreeNode(jsrn);
    jsrn = new JSetupRegistryNode("HKEY_CLASSES_ROOT", "(default)", "", "REG_SZ", false);
    dtmn.add(new DefaultMutableTreeNode(jsrn));
    // Hives are appended to the "Registry" root in code order, so the tree lists them in that
    // order.
    dtmnTopNode.add(dtmn);

    jsrn = new JSetupRegistryNode("HKEY_CURRENT_CONFIG", "HKEY_CURRENT_CONFIG", "","", true);
    dtmn = new DefaultMutableTreeNode(jsrn);
    jsrn = new JSetupRegistryNode("HKEY_CURRENT_CONFIG", "(default)", "", "REG_SZ", false);
    dtmn.add(new DefaultMutableTreeNode(jsrn));
    dtmnTopNode.add(dtmn);

    jsrn = new JSetupRegistryNode("HKEY_CURRENT_USER", "HKEY_CURRENT_USER", "","", true);
    dtmn = new DefaultMutableTreeNode(jsrn);
    jsrn = new JSetupRegistryNode("HKEY_CURRENT_USER", "(default)", "", "REG_SZ", false);
    dtmn.add(new DefaultMutableTreeNode(jsrn));
    dtmnTopNode.add(dtmn);

    jsrn = new JSetupRegistryNode("HKEY_DYN_DATA", "HKEY_DYN_DATA", "","", true);
    dtmn = new DefaultMutableTreeNode(jsrn);
    jsrn = new JSetupRegistryNode("HKEY_DYN_DATA", "(default)", "", "REG_SZ", false);
    dtmn.add(new DefaultMutableTreeNode(jsrn));
    dtmnTopNode.add(dtmn);

    jsrn = new JSetupRegistryNode("HKEY_LOCAL_MACHINE", "HKEY_LOCAL_MACHINE", "","", true);
    dtmn = new DefaultMutableTreeNode(jsrn);
    jsrn = new JSetupRegistryNode("HKEY_LOCAL_MACHINE", "(default)", "", "REG_SZ", false);
    dtmn.add(new DefaultMutableTreeNode(jsrn));
    dtmnTopNode.add(dtmn);

    jsrn = new JSetupRegistryNode("HKEY_PERFORMANCE_DATA", "HKEY_PERFORMANCE_DATA", "","", true);
    dtmn = new DefaultMutableTreeNode(jsrn);
    jsrn = new JSetupRegistryNode("HKEY_PERFORMANCE_DATA", "(default)", "", "REG_SZ", false);
    dtmn.add(new DefaultMutableTreeNode(jsrn));
    dtmnTopNode.add(dtmn);

    jsrn = new JSetupRegistryNode("HKEY_USERS", "HKEY_USERS", "","", true);
    dtmn = new DefaultMutableTreeNode(jsrn);
    jsrn = new JSetupRegistryNode("HKEY_USERS", "(default)", "", "REG_SZ", false);
    dtmn.add(new DefaultMutableTreeNode(jsrn));
    dtmnTopNode.add(dtmn);
    // The model is attached only after all seven hives are added, so the first display shows the
    // full set.
    jTRegKeys.setModel(dtmModel);
    jTRegKeys.addTreeSelectionListener(this);
    this.pack();
	}

  /**
   * Field initializers run before the constructor body calls jbInit, so these components exist
   * there even though they are declared after it.
   */
  JLabel jLabel1 = new JLabel();
  JScrollPane jScrollPane1 = new JScrollPane();
  JTree jTRegKeys = new JTree();
  JTextField jTFKey = new JTextField();
  JLabel jLabel2 = new JLabel();
  JButton jBNewKey = new JButton();
  JRadioButton jRBOtherValue = new JRadioButton();
  JLabel jLValueInformation = new JLabel();
  JRadioButton jRBDefaultValue = new JRadioButton();
  JTextField jTFValueName = new JTextField();
  JRadioButton jRBregMULTI = new JRadioButton();
  JRadioButton jRBregSTRING = new JRadioButton();
  JRadioButton jRBregDWORD = new JRadioButton();
  JRadioButton jRBregBINARY = new JRadioButton();
  JScrollPane jScrollPane2 = new JScrollPane();
    JTextArea jTAValue = new JTextArea();
    JButton jBDone = new JButton();
    JButton jBCancel = new JButton();
    JButton jBRemoveValue = new JButton();
    JButton jBAddValue = new JButton();
	ButtonGroup buttonGroup1 = new ButtonGroup();
  ButtonGroup buttonGroup2 = new ButtonGroup();
  /**
   * The root holds a plain String, not a JSetupRegistryNode, so selecting it and pressing Create
   * Key gives the "select a key" error.
   */
  DefaultMutableTreeNode dtmnTopNode = new DefaultMutableTreeNode("Registry");
  DefaultTreeModel dtmModel = new DefaultTreeModel(dtmnTopNode);
  /**
   * selectedNode stays null until the user selects a node. valueChanged writes it and
   * jBNewKey_actionPerformed reads it.
   */
  DefaultMutableTreeNode selectedNode = null;

  /**
   * This handler only enables the field. Selecting the default radio deselects this one through
   * buttonGroup1 and disables the field in its own handler.
   */
  public void jRBOtherValue_actionPerformed(ActionEvent e) {
    if (jRBOtherValue.isSelected())
      jTFValueName.setEnabled(true);
  }

  public void jRBDefaultValue_actionPerformed(ActionEvent e) {
    jTFValueName.setEnabled(false);
  }

  public void jBCancel_actionPerformed(ActionEvent e) {
    dispose();
  }

	/**
	 * The last selected path component is null when the selection is cleared, and selectedNode
	 * then holds null.
	 */
	public void valueChanged(TreeSelectionEvent tse) {
		selectedNode = (DefaultMutableTreeNode) jTRegKeys.getLastSelectedPathComponent();

		if (selectedNode == null)
			return;
		return;

	}

  public void jBNewKey_actionPerformed(ActionEvent e) {
    // Short-circuit order matters: the cast runs only after the null and instanceof checks pass.
    // Value nodes have isKey false, so they are rejected too.
    if ((selectedNode == null) || !(selectedNode.getUserObject() instanceof JSetupRegistryNode) || !((JSetupRegistryNode)selectedNode.getUserObject()).isKey) {
      JOptionPane.showMessageDialog(this, "You must selected a key first.", "Error", JOptionPane.INFORMATION_MESSAGE);
			return;
    }
    // Only an exactly empty name is refused. A name made of spaces passes, and there is no check
    // for an existing sibling with the same name, so a repeat adds a second node.
    if (jTFKey.getText().equals(""))
      JOptionPane.showMessageDialog(this, "Sorry, but you must give the key a name first.", "Error", JOptionPane.INFORMATION_MESSAGE);
    else {
      String keyPath = ((JSetupRegistryNode)selectedNode.getUserObject()).keyLocation;
      // Example: with HKEY_CURRENT_USER selected and "Foo" typed, the new key's path is
      // HKEY_CURRENT_USER\Foo and its display name is Foo.
      JSetupRegistryNode jsrn = new JSetupRegistryNode(keyPath + "\\" + jTFKey.getText(), jTFKey.getText(), "", "", true);
      DefaultMutableTreeNode newKey = new DefaultMutableTreeNode(jsrn);
      selectedNode.add(newKey);
      // Every new key gets its own (default) REG_SZ value child, the same as the hive nodes built
      // in jbInit.
      jsrn = new JSetupRegistryNode(keyPath + "\\" + jTFKey.getText(), "(default)", "", "REG_SZ", false);
      newKey.add(new DefaultMutableTreeNode(jsrn));
      // The change is made only in the tree model. reload() tells the tree that the structure
      // changed from the root down, so the new node appears.
      dtmModel.reload();
    }
  }
}
