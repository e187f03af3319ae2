/*
 * Runs the third screen of an installation wizard, where the user renames the full, typical and
 * minimal install types and keeps a list of desktop shortcut keys. The constructor stores its
 * inputs and calls jbInit, which places fixed-position widgets, enables the name fields from the
 * JSConfig flags and restores earlier values when not new. It then sizes, centres and shows the
 * frame. The shortcut list lives in vShortcuts and is written into the shared JSConfig, with the
 * three names, only when Continue is pressed. Back and Continue hide this frame and show the
 * neighbouring step frames.
 */
package velsanex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;

public class frmNewJSThree extends JFrame {
	JLabel jlTopBar = new JLabel();
	public Insets sysInsets;
	DefaultMutableTreeNode recentTree;
	/**
	 * Link to the step-four frame: while it is null, Continue builds a new step-four frame,
	 * otherwise it re-shows this one.
	 */
	public frmNewJSFour reffNJFour = null;
	/**
	 * Link to the step-two frame; Back calls show on it, so it must be set before Back is pressed.
	 */
	public frmNewJSTwo reffNJTwo = null;
	final frmNewJSThree frmNewJSThreeRef = this;
  /**
   * Any exception from jbInit, such as a null jscfgC reaching updateTextBoxes, is only printed,
   * and the frame then never appears because setVisible is the last step of jbInit.
   */
  public frmNewJSThree(Insets is, DefaultMutableTreeNode dtmnPrevious, JSConfig jscfgC, boolean iNew) {
    try {
    	isNew = iNew;
    	sysInsets = is;
      recentTree = dtmnPrevious;
      jscfg = jscfgC;
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  JLabel jLStep = new JLabel();
  JTextArea jTextArea1 = new JTextArea();
  JButton jBContinue = new JButton();
  JButton jBBack = new JButton();
  JButton jBQuit = new JButton();
  TitledBorder titledBorder1 = new TitledBorder("");
  JScrollPane jScrollPane1 = new JScrollPane();
  JLabel jLabel1 = new JLabel();
  JTextArea jTextArea2 = new JTextArea();
  JScrollPane jScrollPane3 = new JScrollPane();
  JList jListShortcuts = new JList();
  JButton jBRemoveShortcut = new JButton();
  JButton jBCreateShortcut = new JButton();
  /**
   * Working copy of the shortcut keys shown in jListShortcuts; jscfg.alShortcuts is rebuilt from
   * it only on Continue.
   */
  Vector vShortcuts = new Vector();
  JSConfig jscfg = null;
  /**
   * When false, jbInit calls loadStates to refill the names and shortcuts from jscfg instead of
   * keeping the defaults.
   */
  boolean isNew = false;
  JLabel jLabel2 = new JLabel();
  JTextField jTFFull = new JTextField();
  JLabel jLabel3 = new JLabel();
  JTextField jTFTypi = new JTextField();
  JLabel jLabel4 = new JLabel();
  JTextField jTFMinimal = new JTextField();
  private void jbInit() throws Exception {
    jTextArea2.setBackground(UIManager.getColor("Label.background"));
    jTextArea2.setFont(new Font("Dialog", Font.BOLD, 11));
    jTextArea2.setToolTipText("");

    jTextArea2.setLineWrap(true);
    jlTopBar.setText("");
    jlTopBar.setBounds(new Rectangle(0, 0, 560, 65));
    ImageIcon i = new ImageIcon(getClass().getResource("header.jpg"));
    jlTopBar.setIcon(i);
    // With a null layout, each component's position and size come only from its own setBounds
    // rectangle.
    getContentPane().setLayout(null);
    setResizable(false);
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    ImageIcon iContinue = new ImageIcon(getClass().getResource("Forward24.gif"));
    ImageIcon iBack = new ImageIcon(getClass().getResource("Back24.gif"));
    jLStep.setText("Step 3 of 5");
    jLStep.setBounds(new Rectangle(475, 7, 98, 16));
    jTextArea1.setBackground(UIManager.getColor("Label.background"));
    jTextArea1.setFont(new Font("Dialog", Font.BOLD, 11));
    jTextArea1.setForeground(Color.black);
    jTextArea1.setAlignmentY(CENTER_ALIGNMENT);
    jTextArea1.setEditable(false);
    jTextArea1.setText("Would you like any shortcuts created on the user's desktop?");
    jTextArea1.setLineWrap(true);
    jTextArea1.setTabSize(8);
    jTextArea1.setWrapStyleWord(true);
    jTextArea1.setBounds(new Rectangle(13, 219, 532, 32));
    jBContinue.setBounds(new Rectangle(416, 353, 117, 30));
    jBContinue.setAlignmentX(LEFT_ALIGNMENT);
    jBContinue.setDoubleBuffered(true);
    jBContinue.setHorizontalTextPosition(SwingConstants.LEFT);
    jBContinue.setIcon(iContinue);
    jBContinue.setText("Continue");
    jBContinue.addActionListener(new frmNewJSThree_jBContinue_actionAdapter(this));
    jBBack.setText("Back");
    jBBack.addActionListener(new frmNewJSThree_jBBack_actionAdapter(this));
    jBBack.setAlignmentX(LEFT_ALIGNMENT);
    jBBack.setHorizontalAlignment(SwingConstants.CENTER);
    jBBack.setHorizontalTextPosition(SwingConstants.RIGHT);
    jBBack.setIcon(iBack);
    jBBack.setBounds(new Rectangle(286, 353, 117, 30));
    jBQuit.setBounds(new Rectangle(22, 353, 100, 30));
    jBQuit.setAlignmentX(LEFT_ALIGNMENT);
    jBQuit.setSelectedIcon(null);
    jBQuit.setText("Quit");
    jBQuit.addActionListener(new frmNewJSThree_jBQuit_actionAdapter(this));
    jLabel1.setBorder(BorderFactory.createEtchedBorder());
    jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel1.setHorizontalTextPosition(SwingConstants.LEFT);
    jLabel1.setText(
      "_________________________________________________________________________________");
    jLabel1.setVerticalAlignment(SwingConstants.BOTTOM);
    jLabel1.setBounds(new Rectangle( -3, 343, 567, 85));
    jTextArea2.setEditable(false);
    jTextArea2.setText(
      "What would you like to call the different installation types?");
    jTextArea2.setWrapStyleWord(true);
    jTextArea2.setBounds(new Rectangle(13, 82, 532, 19));
    jScrollPane3.setBounds(new Rectangle(22, 251, 274, 80));
    jBRemoveShortcut.setBounds(new Rectangle(315, 288, 197, 28));


    jBRemoveShortcut.setToolTipText("");
    jBRemoveShortcut.setText("Remove Shortcut");
    jBRemoveShortcut.addActionListener(new
                                       frmNewJSThree_jBRemoveShortcut_actionAdapter(this));
    jBCreateShortcut.setBounds(new Rectangle(315, 251, 197, 28));
    jBCreateShortcut.setText("Create Shortcut");
    jBCreateShortcut.addActionListener(new
                                       frmNewJSThree_jBCreateShortcut_actionAdapter(this));
    jLabel2.setText("Full:");
    jLabel2.setBounds(new Rectangle( 37, 114, 91, 19));
    jTFFull.setSelectionStart(11);
    jTFFull.setText("Full");
    jTFFull.setBounds(new Rectangle(115, 113, 190, 22));
    jLabel3.setBounds(new Rectangle(37, 144, 91, 19));
    jLabel3.setText("Typical:");
    jTFTypi.setBounds(new Rectangle(115, 143, 190, 22));
    jTFTypi.setText("Typical");
    jTFTypi.setSelectionStart(11);
    jLabel4.setBounds(new Rectangle(37, 173, 91, 19));
    jLabel4.setText("Minimal:");
    jTFMinimal.setBounds(new Rectangle(115, 172, 190, 22));
    jTFMinimal.setText("Minimal");
    jTFMinimal.setSelectionStart(11);
    getContentPane().add(jLStep, null);
    getContentPane().add(jBContinue, null);
    getContentPane().add(jBBack, null);
    getContentPane().add(jBQuit, null);
    getContentPane().add(jScrollPane1);
    getContentPane().add(jLabel1);
    getContentPane().add(jTextArea2);
    getContentPane().add(jScrollPane3);
    getContentPane().add(jTextArea1, null);
    getContentPane().add(jBRemoveShortcut);
    getContentPane().add(jBCreateShortcut);
    getContentPane().add(jlTopBar, null);
    getContentPane().add(jLabel2, null);
    // The list is shown inside the scroll pane's viewport, so it scrolls when the keys overflow
    // the 80-pixel-high pane.
    jScrollPane3.getViewport().add(jListShortcuts);
    getContentPane().add(jLabel3, null);
    getContentPane().add(jLabel4, null);
    getContentPane().add(jTFMinimal, null);
    getContentPane().add(jTFFull, null);
    getContentPane().add(jTFTypi, null);
    this.setTitle("JSetup Installation Generator - Step 3 out of 5");
    // Runs before loadStates; when isNew is false, loadStates also needs jscfg.alShortcuts to be
    // non-null.
    updateTextBoxes();
    if (!isNew) {
    	loadStates();
    }
    // Grows the 558 by 398 client area by the window insets, e.g. insets of 26 top and 4 on the
    // other sides give 566 by 428; with null insets the size is left as it is.
    if (sysInsets != null) frmNewJSThreeRef.setSize(558 + sysInsets.left + sysInsets.right, 398 + sysInsets.top + sysInsets.bottom);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = frmNewJSThreeRef.getSize();
    // Clamps the frame to the screen and then centres it, e.g. 566 by 428 on a 1280 by 800 screen
    // lands at (357, 186).
    if (frameSize.height > screenSize.height) frameSize.height = screenSize.height;
    if (frameSize.width > screenSize.width) frameSize.width = screenSize.width;
    frmNewJSThreeRef.setLocation( (screenSize.width - frameSize.width) / 2,
                               (screenSize.height - frameSize.height) / 2);
    setVisible(true);
  }

  /**
   * Each name field is editable only if its install type is switched on in jscfg, so jscfg must be
   * set before this is called.
   */
  public void updateTextBoxes() {
	  jTFFull.setEnabled(jscfg.bFull);
	  jTFTypi.setEnabled(jscfg.bTypi);
	  jTFMinimal.setEnabled(jscfg.bMini);
  }
  /**
   * Stores this frame in step two's reffNJThree before hiding, so step two holds a reference to
   * this frame and its state.
   */
  public void jBBack_actionPerformed(ActionEvent e) {
    reffNJTwo.show();
    reffNJTwo.reffNJThree = this;
    this.hide();
  }

  public void jBQuit_actionPerformed(ActionEvent e) {
    System.exit(0);
  }

  /**
   * A fresh list replaces jscfg.alShortcuts on every Continue, so shortcuts removed since the last
   * visit do not linger in jscfg.
   */
  void jBContinue_actionPerformed(ActionEvent e) {
	  jscfg.alShortcuts = new ArrayList<String>();
    for (int i = 0; i < vShortcuts.size(); i++) {
      jscfg.alShortcuts.add(vShortcuts.get(i));
    }
	this.hide();
    // The names are stored before the modal message dialog blocks, so jscfg already holds them
    // while the dialog is open.
    jscfg.fullName = jTFFull.getText();
    jscfg.typicalName = jTFTypi.getText();
    jscfg.minimalName = jTFMinimal.getText();
    JOptionPane.showMessageDialog(this,
    		 "Reminder: Please purchase JSetup at http://www.vendor.example/purchase.htm.",
    		 "Purchase JSetup",
    		 JOptionPane.INFORMATION_MESSAGE);
    // Step four is built only once; later passes re-show the stored frame instead of building a
    // new one.
    if (reffNJFour == null) {
      frmNewJSFour fNJF = new frmNewJSFour(sysInsets, jscfg, recentTree, isNew);
      fNJF.reffNJThree = this;
      fNJF.show();
    }
    else {
      reffNJFour.show();
    }
  }

  /**
   * Opens the shortcut dialog, passing this frame and recentTree.
   */
  public void jBCreateShortcut_actionPerformed(ActionEvent e) {
    new dlgCreateShortcut(this, "Create Shortcut", false, recentTree);
  }

  /**
   * Appends the key and resets the list data so the JList shows the change; duplicate keys are
   * kept because Vector.add does not check.
   */
  public void addShortcutKey(String key) {
    vShortcuts.add(key);
    jListShortcuts.setListData(vShortcuts);
  }

  void jBRemoveShortcut_actionPerformed(ActionEvent e) {
    // getSelectedIndex returns -1 when nothing is selected, so the click is ignored then; with
    // several rows selected, only the first is removed.
    if (jListShortcuts.getSelectedIndex() >= 0) {
      vShortcuts.remove(jListShortcuts.getSelectedIndex());
      jListShortcuts.setListData(vShortcuts);
    }
  }

  /**
   * Appends to vShortcuts rather than replacing it, so it expects an empty vector and is called
   * only once, from jbInit.
   */
  void loadStates() {
    for (int i = 0; i < jscfg.alShortcuts.size(); i++) {
      vShortcuts.add(jscfg.alShortcuts.get(i));
    }
    jListShortcuts.setListData(vShortcuts);
    jTFFull.setText(jscfg.fullName);
    jTFTypi.setText(jscfg.typicalName);
    jTFMinimal.setText(jscfg.minimalName);
  }

  }
