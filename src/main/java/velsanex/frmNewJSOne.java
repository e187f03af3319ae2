package velsanex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

public class frmNewJSOne extends JFrame {
  JLabel jlTopBar = new JLabel();
  public Insets sysInsets;
  public frmMain reffM;
  public frmNewJSTwo reffNJT=null;
  /**
   * Self reference used by jbInit when sizing and centering the frame.
   */
  final frmNewJSOne frmNewJSOneRef = this;
  JLabel jLStep = new JLabel();
  JTextArea jTextArea1 = new JTextArea();
  JButton jBContinue = new JButton();
  JButton jBBack = new JButton();
  JButton jBQuit = new JButton();
  JLabel jLProgName = new JLabel();
  JTextField jTFName = new JTextField();
  JLabel jLCopyright = new JLabel();
  JTextArea jTACopyright = new JTextArea();
  TitledBorder titledBorder1 = new TitledBorder("");
  JLabel jLabel1 = new JLabel();
  JComboBox jCBLicense = new JComboBox();
  JButton jBBrowse = new JButton();
  JLabel jLabel2 = new JLabel();
  JLabel jLPlatforms = new JLabel();
  JCheckBox jCKWindows = new JCheckBox();
  JCheckBox jCKMac = new JCheckBox();
  JCheckBox jCKOther = new JCheckBox();
  boolean isNew=true;
  /**
   * Config shared across the wizard steps: Continue writes into it and passes it to step two, and
   * loadStates reads from it.
   */
  JSConfig jscfg=null;    
  /**
   * Default path matches combo index 0, the first entry added. jCBLicense_actionPerformed,
   * jBBrowse_actionPerformed and loadStates can each replace it.
   */
  String licensePath = new StringBuffer().append("Licenses").append(File.separator).append("CDLAgreement.rtf").toString();

  public frmNewJSOne(Insets insets, JSConfig jsConfig, boolean newInstall) {
    try {
        if (jsConfig == null)
            jscfg = new JSConfig();
        else
            jscfg = jsConfig;
        isNew = newInstall;
     sysInsets = insets;
      // Runs after jscfg, isNew and sysInsets are assigned, because it reads isNew, reads jscfg
      // through loadStates and uses sysInsets for sizing.
      jbInit();
    }
    catch(Exception ex) {
      // Setup errors are only printed, so the frame may be left partly built and never shown,
      // since setVisible is the last step of jbInit.
      ex.printStackTrace();
    }
  }
  //Component initialization
  void jbInit() throws Exception  {
    jlTopBar.setText("");
    jlTopBar.setBounds(new Rectangle(0, 0, 560, 65));
    ImageIcon header = new ImageIcon(getClass().getResource("header.jpg"));
    jlTopBar.setIcon(header);
    // With no layout manager, each component is placed only by its absolute setBounds rectangle
    // below.
    getContentPane().setLayout(null);
    this.setResizable(false);
    // Closing this window ends the whole JVM, not just this step.
    this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    ImageIcon iContinue = new ImageIcon(getClass().getResource("Forward24.gif"));
    ImageIcon iBack = new ImageIcon(getClass().getResource("Back24.gif"));
    jLStep.setText("Step 1 of 5");
    jLStep.setBounds(new Rectangle(475, 7, 98, 16));
    jTextArea1.setBackground(UIManager.getColor("Label.background"));
    jTextArea1.setFont(new Font("Dialog", Font.BOLD, 11));
    jTextArea1.setForeground(Color.black);
    jTextArea1.setAlignmentY(CENTER_ALIGNMENT);
    jTextArea1.setEditable(false);
    jTextArea1.setText("In order to generate a JSetup installation, this software will need some information about your program. Please complete the following fields:");
    jTextArea1.setLineWrap(true);
    jTextArea1.setTabSize(8);
    jTextArea1.setWrapStyleWord(true);
    jTextArea1.setBounds(new Rectangle(13, 82, 532, 32));
    jBContinue.setBounds(new Rectangle(416, 353, 117, 30));
    jBContinue.setAlignmentX(LEFT_ALIGNMENT);
    jBContinue.setDoubleBuffered(true);
    jBContinue.setHorizontalTextPosition(SwingConstants.LEFT);
    jBContinue.setIcon(iContinue);
    jBContinue.setText("Continue");
    jBContinue.addActionListener(new frmNewJSOne_jBContinue_actionAdapter(this));
    jBBack.setText("Back");
    jBBack.addActionListener(new frmNewJSOne_jBBack_actionAdapter(this));
    jBBack.setAlignmentX(LEFT_ALIGNMENT);    
    jBBack.setHorizontalAlignment(SwingConstants.CENTER);
    jBBack.setHorizontalTextPosition(SwingConstants.RIGHT);
    jBBack.setIcon(iBack);
    jBBack.setBounds(new Rectangle(286, 353, 117, 30));
    jBQuit.setBounds(new Rectangle(22, 353, 100, 30));
    jBQuit.setAlignmentX(LEFT_ALIGNMENT);
    jBQuit.setSelectedIcon(null);
    jBQuit.setText("Quit");
    jBQuit.addActionListener(new frmNewJSOne_jBQuit_actionAdapter(this));
    jLProgName.setText("Your program's name:");
    jLProgName.setBounds(new Rectangle(38, 136, 146, 17));
    jTFName.setText("MyApp 1.0");
    jTFName.setBounds(new Rectangle(176, 135, 330, 22));
    jLCopyright.setText("Copyright notice:");
    jLCopyright.setBounds(new Rectangle(38, 165, 131, 15));
    jTACopyright.setBorder(BorderFactory.createLoweredBevelBorder());
    jTACopyright.setDoubleBuffered(true);
    jTACopyright.setCaretColor(Color.black);
    jTACopyright.setText(
      "WARNING: This program is protected under international and local copyright laws. Violators will be prosecuted.");
    jTACopyright.setLineWrap(true);
    jTACopyright.setWrapStyleWord(true);
    jTACopyright.setBounds(new Rectangle(176, 165, 330, 67));
    jLabel1.setText("Program's license:");
    jLabel1.setBounds(new Rectangle(38, 253, 137, 17));
    jCBLicense.setBounds(new Rectangle(176, 250, 204, 23));
    // The listener is registered before the items are added, so any selection change caused by
    // addItem also reaches jCBLicense_actionPerformed.
    jCBLicense.addActionListener(new frmNewJSOne_jCBLicense_actionAdapter(this));
    jCBLicense.addItem("Northwind License");
    jCBLicense.addItem("GNU GPL");
    jCBLicense.addItem("LGPL");
    jCBLicense.addItem("Custom"); 
    jBBrowse.setBounds(new Rectangle(390, 248, 85, 26));
    // Browse starts disabled, and only the Custom entry (index 3) enables it.
    jBBrowse.setEnabled(false);
    jBBrowse.setText("Browse");
    jBBrowse.addActionListener(new frmNewJSOne_jBBrowse_actionAdapter(this));
    jLabel2.setBorder(BorderFactory.createEtchedBorder());
    jLabel2.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel2.setHorizontalTextPosition(SwingConstants.LEFT);
    jLabel2.setText("_________________________________________________________________________________");
    jLabel2.setVerticalAlignment(SwingConstants.BOTTOM);
    jLabel2.setBounds(new Rectangle( -3, 343, 567, 85));
    jLPlatforms.setText("Platforms:");
    jLPlatforms.setBounds(new Rectangle(38, 291, 127, 18));
    jCKWindows.setSelected(true);
    jCKWindows.setText("Windows");
    jCKWindows.setBounds(new Rectangle(176, 290, 90, 20));
    jCKMac.setRolloverSelectedIcon(null);
    jCKMac.setSelected(true);
    jCKMac.setText("Mac OS X");
    jCKMac.setBounds(new Rectangle(279, 290, 100, 20));
    jCKOther.setSelected(true);
    jCKOther.setText("Other");
    jCKOther.setBounds(new Rectangle(392, 290, 99, 20));
    getContentPane().add(jLStep, null);
    getContentPane().add(jlTopBar, null);
    getContentPane().add(jTextArea1, null);
    getContentPane().add(jBQuit, null);
    getContentPane().add(jLProgName, null);
    getContentPane().add(jTFName, null);
    getContentPane().add(jTACopyright);
    getContentPane().add(jLCopyright);
    getContentPane().add(jLabel1);
    getContentPane().add(jCBLicense);
    getContentPane().add(jLPlatforms, null);
    getContentPane().add(jCKWindows, null);
    getContentPane().add(jCKMac, null);
    getContentPane().add(jCKOther, null);
    getContentPane().add(jLabel2);
    getContentPane().add(jBContinue, null);
    getContentPane().add(jBBack, null);
    getContentPane().add(jBBrowse);
    this.setTitle("JSetup Installation Generator - Step 1 out of 5");
    // When editing an existing setup, the controls take their values from jscfg, overwriting the
    // defaults set above, before the frame is sized and shown.
    if (!isNew)
        loadStates();
    // Gives a 558x398 client area plus the window borders. When sysInsets is null, the frame keeps
    // whatever size it already has.
    if (sysInsets != null) {
        frmNewJSOneRef.setSize(
          558 + sysInsets.left + sysInsets.right, 398 + sysInsets.top + sysInsets.bottom);
    }
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = frmNewJSOneRef.getSize();
    // Clamping to the screen keeps the centering offsets from going negative. For example, a
    // 570x430 frame on a 1024x768 screen is placed at (227, 169).
    if (frameSize.height > screenSize.height) {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width) {
      frameSize.width = screenSize.width;
    }
    frmNewJSOneRef.setLocation(
      (screenSize.width - frameSize.width) / 2,
      (screenSize.height - frameSize.height) / 2);
    // The frame becomes visible during construction, so callers receive an already shown window.
    setVisible(true);    
  }
  public void jBQuit_actionPerformed(ActionEvent e) {
    // Ends the JVM at once; nothing entered in jscfg is kept.
    System.exit(0);
  }
  public void jBBack_actionPerformed(ActionEvent e) {
    // reffM must be set before Back is pressed. The main frame is shown and given this instance
    // through its fNJO field.
    reffM.show();
    reffM.fNJO = this;
    this.hide();
  }
  public void jBContinue_actionPerformed(ActionEvent e) {
      jscfg.strName = jTFName.getText();
      jTACopyright.setText(jTACopyright.getText().replace('\n', ' '));
      jscfg.strCPRT = jTACopyright.getText();
      // If Custom is selected but no file was ever chosen, this stores the previous license path.
      jscfg.licensePath = licensePath;
      jscfg.bWindows = jCKWindows.isSelected();
      jscfg.bMacOSX = jCKMac.isSelected();
      jscfg.bOther = jCKOther.isSelected();
      // The first Continue creates step two with the same jscfg and isNew and links it back
      // through reffNJO. Later calls reshow reffNJT if it has been set; that frame already holds
      // the same jscfg object updated above.
      if (reffNJT == null) {
        frmNewJSTwo frmNew = new frmNewJSTwo(sysInsets, jscfg, isNew);
        frmNew.reffNJO = this;
      } else
        reffNJT.show();
      this.hide();    
  }
  void jCBLicense_actionPerformed(ActionEvent e) {
    // Choosing Custom only enables Browse, and licensePath keeps its old value until a file is
    // picked.
    if (jCBLicense.getSelectedIndex() == 3)
        jBBrowse.setEnabled(true);
    else {
        // Indexes 0 to 2 map to fixed files under Licenses. For example, index 1 gives
        // Licenses/GPLAgreement.rtf where the separator is "/".
        if (jCBLicense.getSelectedIndex() == 0)
            licensePath = new StringBuffer().append("Licenses").append(File.separator).append("CDLAgreement.rtf").toString();
        else if (jCBLicense.getSelectedIndex() == 1)
            licensePath = new StringBuffer().append("Licenses").append(File.separator).append("GPLAgreement.rtf").toString();
        else if (jCBLicense.getSelectedIndex() == 2)
            licensePath = new StringBuffer().append("Licenses").append(File.separator).append("LGPLAgreement.rtf").toString();
        jBBrowse.setEnabled(false);
    }
  }
  void jBBrowse_actionPerformed(ActionEvent e) {
    JFileChooser jfc = new JFileChooser();
    jfc.setFileFilter(new RTFFileFilter());
    jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
    if (jfc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
        // Only a non-empty absolute path replaces licensePath; cancelling the dialog leaves it
        // unchanged.
        if (jfc.getSelectedFile().getAbsolutePath() != null && !jfc.getSelectedFile().getAbsolutePath().equals(""))
            licensePath = jfc.getSelectedFile().getAbsolutePath();
    }
  }
  void loadStates() {
      jTFName.setText(jscfg.strName);
      jTACopyright.setText(jscfg.strCPRT);
      // jscfg.licensePath must be non-null here. Each of the three built-in paths maps back to its
      // combo index, and any other path counts as Custom.
      if (jscfg.licensePath.equals(new StringBuffer().append("Licenses").append(File.separator).append("CDLAgreement.rtf").toString()))
        jCBLicense.setSelectedIndex(0);
      else if (jscfg.licensePath.equals(new StringBuffer().append("Licenses").append(File.separator).append("GPLAgreement.rtf").toString()))
        jCBLicense.setSelectedIndex(1);
      else if (jscfg.licensePath.equals(new StringBuffer().append("Licenses").append(File.separator).append("LGPLAgreement.rtf").toString()))
        jCBLicense.setSelectedIndex(2);
      else {
        jCBLicense.setSelectedIndex(3);
        // Copied by hand because the combo listener does not set licensePath for index 3.
        licensePath = jscfg.licensePath;
      }
      jCKWindows.setSelected(jscfg.bWindows);
      jCKMac.setSelected(jscfg.bMacOSX);
      jCKOther.setSelected(jscfg.bOther);
  }
}
