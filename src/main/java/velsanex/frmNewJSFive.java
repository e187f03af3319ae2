/*
 * Builds step 5 of 5 of the installation wizard, where the user picks finishing touches: an
 * uninstaller, a program to launch, a README to show and a custom billboard image. The constructor
 * stores the config, insets, a tree node and the new-or-loaded flag, then jbInit lays out the
 * fixed-size frame. When the configuration is not new, jbInit fills the widgets from the config
 * through loadStates, then centers and shows the frame. Each button reaches its handler through
 * its own adapter class. Continue writes the choices back into the shared JSConfig and opens
 * frmFinish, while Back shows the frmNewJSFour held in reffNJFour.
 */
package velsanex;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;

public class frmNewJSFive
    extends JFrame {
    JLabel jlTopBar = new JLabel();
    /**
     * Border sizes handed in by the caller; when non-null, jbInit adds them to the 558 by 398
     * content size.
     */
    public Insets sysInsets;
    /**
     * Back calls show on this frame, so it has to be assigned before the user clicks Back.
     */
    public frmNewJSFour reffNJFour = null;
    /**
     * Always the same object as this; jbInit uses it for sizing and centering.
     */
    final frmNewJSFive frmNewJSFiveRef = this;
    JLabel jLStep = new JLabel();
    JButton jBContinue = new JButton();
    JButton jBBack = new JButton();
    JButton jBQuit = new JButton();
    TitledBorder titledBorder1 = new TitledBorder("");
    JScrollPane jScrollPane1 = new JScrollPane();
    JLabel jLabel1 = new JLabel();
    JTextArea jTextArea2 = new JTextArea();
    JButton jBAddFile1 = new JButton();
    JButton jBRemoveFile1 = new JButton();
    JCheckBox jCKIncludeUninstaller = new JCheckBox();
    JCheckBox jCKLaunchProg = new JCheckBox();
    JLabel jLSelectProgram = new JLabel();
    JLabel jLLocateReadme = new JLabel();
    JCheckBox jCKShowReadme = new JCheckBox();
    JTextField jTFReadmeFile = new JTextField();
    JButton jBBrowse = new JButton();
    /**
     * Configuration shared with the other steps: loadStates reads it and Continue writes into it,
     * so it must be non-null when either one runs.
     */
    JSConfig jscfg = null;
    JCheckBox jCBChangeBillboard = new JCheckBox();
    JTextField jTFBillboard = new JTextField();
    JButton jBBrowseBoard = new JButton();
    /**
     * Its label holds the chosen launch path; the text "NONE" means no program has been picked,
     * and Continue copies any other label into the config.
     */
    public JButton jBFileToExecute = new JButton();
    /**
     * Set by the constructor; false makes jbInit call loadStates so the saved choices show.
     */
    boolean isNew = true;
    /**
     * Passed on unchanged to the file-to-execute dialog; this class only stores and forwards it.
     */
    DefaultMutableTreeNode recentTree = null;

    public frmNewJSFive(Insets insets, JSConfig config,
                        DefaultMutableTreeNode tree, boolean newConfig) {
        // Fields are assigned before jbInit because jbInit reads isNew, sysInsets and jscfg; any
        // exception is only printed and may leave a partly built frame.
        try {
            isNew = newConfig;
            sysInsets = insets;
            recentTree = tree;
            jscfg = config;
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void jbInit() throws Exception {
        // The text area acts as a read-only, wrapped caption, so it takes the label background
        // colour.
        jTextArea2.setBackground(UIManager.getColor("Label.background"));
        jTextArea2.setFont(new Font("Dialog", Font.BOLD, 11));
        jTextArea2.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
        jTextArea2.setLineWrap(true);
        jTextArea2.setTabSize(8);
        jlTopBar.setText("");
        jlTopBar.setBounds(new Rectangle(0, 0, 560, 65));
        ImageIcon headerIcon = new ImageIcon(getClass().getResource(
            "header.jpg"));
        jlTopBar.setIcon(headerIcon);
        // With a null layout, every widget below is placed by absolute bounds inside a 558 by 398
        // content area.
        this.getContentPane().setLayout(null);
        this.setResizable(false);
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        ImageIcon iContinue = new ImageIcon(getClass().getResource(
            "Forward24.gif"));
        ImageIcon iBack = new ImageIcon(getClass().getResource("Back24.gif"));
        jLStep.setText("Step 5 of 5");
        jLStep.setBounds(new Rectangle(475, 7, 98, 16));
        jBContinue.setBounds(new Rectangle(416, 353, 117, 30));
        jBContinue.setAlignmentX(LEFT_ALIGNMENT);
        jBContinue.setDoubleBuffered(true);
        jBContinue.setHorizontalTextPosition(SwingConstants.LEFT);
        jBContinue.setIcon(iContinue);
        jBContinue.setText("Continue");
        jBContinue.addActionListener(new frmNewJSFive_jBContinue_actionAdapter(this));
        jBBack.setText("Back");
        jBBack.addActionListener(new frmNewJSFive_jBBack_actionAdapter(this));
        jBBack.setAlignmentX(LEFT_ALIGNMENT);
        jBBack.setHorizontalAlignment(SwingConstants.CENTER);
        jBBack.setHorizontalTextPosition(SwingConstants.RIGHT);
        jBBack.setIcon(iBack);
        jBBack.setBounds(new Rectangle(286, 353, 117, 30));
        jBQuit.setBounds(new Rectangle(22, 353, 100, 30));
        jBQuit.setAlignmentX(LEFT_ALIGNMENT);
        jBQuit.setSelectedIcon(null);
        jBQuit.setText("Quit");
        jBQuit.addActionListener(new frmNewJSFive_jBQuit_actionAdapter(this));
        jLabel1.setBorder(BorderFactory.createEtchedBorder());
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setHorizontalTextPosition(SwingConstants.LEFT);
        jLabel1.setText(
            "_________________________________________________________________________________");
        jLabel1.setVerticalAlignment(SwingConstants.BOTTOM);
        jLabel1.setBounds(new Rectangle( -3, 343, 567, 85));
        jTextArea2.setEditable(false);
        jTextArea2.setText(
            "What \"finishing touches\" would you like on your installation?");
        jTextArea2.setWrapStyleWord(true);
        jTextArea2.setBounds(new Rectangle(13, 82, 532, 32));
        jCKIncludeUninstaller.setText("Include an uninstaller.");
        jCKIncludeUninstaller.setBounds(new Rectangle(42, 113, 427, 16));
        jCKLaunchProg.setText(
            "Let user have ability to launch a program at the end of the installation.");
        jCKLaunchProg.setBounds(new Rectangle(42, 156, 497, 15));
        jLSelectProgram.setText("Select executable file to launch:");
        jLSelectProgram.setBounds(new Rectangle(60, 177, 241, 17));
        jLLocateReadme.setBounds(new Rectangle(60, 244, 208, 17));
        jLLocateReadme.setText("Locate the README file:");
        jCKShowReadme.setBounds(new Rectangle(42, 223, 410, 15));
        jCKShowReadme.setText(
            "Let user opt to view a README at the installation's end.");
        // Placeholder path; Continue treats this exact text as meaning no README has been chosen.
        jTFReadmeFile.setText("C:\\Readme.rtf");
        jTFReadmeFile.setBounds(new Rectangle(216, 245, 187, 21));
        jBBrowse.setBounds(new Rectangle(410, 241, 92, 29));
        jBBrowse.setText("Browse");
        jBBrowse.addActionListener(new frmNewJSFive_jBBrowse_actionAdapter(this));
        jCBChangeBillboard.setText("Change installation billboard.");
        jCBChangeBillboard.setBounds(new Rectangle(42, 277, 360, 19));
        // Placeholder text; Continue treats it as meaning no billboard has been chosen.
        jTFBillboard.setText("default billboard");
        jTFBillboard.setBounds(new Rectangle(215, 298, 188, 22));
        jBBrowseBoard.setBounds(new Rectangle(410, 295, 92, 26));
        jBBrowseBoard.setText("Browse");
        jBBrowseBoard.addActionListener(new frmNewJSFive_jBBrowseBoard_actionAdapter(this));
        jBFileToExecute.setBounds(new Rectangle(270, 177, 241, 22));
        jBFileToExecute.setText("NONE");
        jBFileToExecute.addActionListener(new frmNewJSFive_jBFileToExecute_actionAdapter(this));
        // Components added earlier paint on top under a null layout, so the step label draws over
        // the header image and the buttons over the etched jLabel1 strip.
        this.getContentPane().add(jLStep, null);
        this.getContentPane().add(jBContinue, null);
        this.getContentPane().add(jBBack, null);
        this.getContentPane().add(jBQuit, null);
        this.getContentPane().add(jScrollPane1);
        this.getContentPane().add(jLabel1);
        this.getContentPane().add(jTextArea2);
        this.getContentPane().add(jlTopBar, null);
        this.getContentPane().add(jCKIncludeUninstaller, null);
        this.getContentPane().add(jCKLaunchProg, null);
        this.getContentPane().add(jLSelectProgram, null);
        this.getContentPane().add(jCKShowReadme, null);
        this.getContentPane().add(jCBChangeBillboard, null);
        this.getContentPane().add(jTFBillboard, null);
        this.getContentPane().add(jLLocateReadme, null);
        this.getContentPane().add(jTFReadmeFile, null);
        this.getContentPane().add(jBBrowseBoard, null);
        this.getContentPane().add(jBFileToExecute, null);
        this.getContentPane().add(jBBrowse, null);
        this.setTitle("JSetup Installation Generator - Step 5 out of 5");
        // Saved choices are loaded before the frame is sized and shown, so it first appears with
        // them already set.
        if (!isNew) {
            loadStates();
        }
        // Makes the content area 558 by 398 inside the borders. For example, insets of 23 top and
        // 4 elsewhere give a 566 by 425 frame.
        if (sysInsets != null) {
            frmNewJSFiveRef.setSize(558 + sysInsets.left + sysInsets.right,
                                   398 + sysInsets.top + sysInsets.bottom);
        }
        // Clamps the frame to the screen, then centers it. For example, a 566 by 425 frame on a
        // 1024 by 768 screen goes to (229, 171).
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = frmNewJSFiveRef.getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        frmNewJSFiveRef.setLocation( (screenSize.width - frameSize.width) / 2,
                                   (screenSize.height - frameSize.height) / 2);
        this.setVisible(true);
    }

    /**
     * Shows the previous step and hides this one. Neither frame is disposed, so coming back here
     * keeps the values already entered.
     */
    void jBBack_actionPerformed(ActionEvent e) {
        reffNJFour.show();
        this.hide();
    }

    /**
     * Billboard, launch file and README follow one rule each. If the box is ticked and the text
     * differs from its placeholder, the text is stored. If it is ticked but still holds the
     * placeholder, the earlier config value is kept. If it is unticked, the value becomes "". For
     * example, a ticked launch box showing "NONE" leaves strLaunchFile as it was.
     */
    void jBContinue_actionPerformed(ActionEvent e) {
        if (jCBChangeBillboard.isSelected()) {
            if (!jTFBillboard.getText().equals("default billboard")) {
                jscfg.strBillboardLocation = jTFBillboard.getText();
            }
        } else {
            jscfg.strBillboardLocation = "";
        }
        if (jCKLaunchProg.isSelected()) {
            if (!jBFileToExecute.getText().equals("NONE")) {
                jscfg.strLaunchFile = jBFileToExecute.getText();
            }
        } else {
            jscfg.strLaunchFile = "";
        }
        if (jCKShowReadme.isSelected()) {
            if (!jTFReadmeFile.getText().equals("C:\\Readme.rtf")) {
                jscfg.strREADME = jTFReadmeFile.getText();
            }
        } else {
            jscfg.strREADME = "";
        }
        if (jCKIncludeUninstaller.isSelected()) {
            jscfg.bUninstaller = true;
        } else {
            jscfg.bUninstaller = false;
        }
        // frmFinish receives the same JSConfig object the checks above just updated, and this
        // frame is then hidden.
        new frmFinish(jscfg);
        this.hide();
    }

    void jBQuit_actionPerformed(ActionEvent e) {
        // Ends the JVM at once with no prompt; choices made in the wizard are not saved here.
        System.exit(0);
    }

    void jBFileToExecute_actionPerformed(ActionEvent e) {
        // Passes this frame, a title, true and recentTree to the dialog.
        new dlgFileToExecute(this,
            "File To Execute", true, recentTree);
    }

    /**
     * Shows an open dialog filtered by RTFFileFilter; on approval, the chosen file's absolute path
     * replaces the README field, and on cancel the field stays as it was. Browsing does not tick
     * jCKShowReadme, and Continue ignores the path while that box is unticked.
     */
    void jBBrowse_actionPerformed(ActionEvent e) {
        JFileChooser jfc = new JFileChooser();
        jfc.setFileFilter(new RTFFileFilter());
        if (jfc.showOpenDialog(this) ==
            JFileChooser.APPROVE_OPTION) {
            if (!(jfc.getSelectedFile().getAbsolutePath().equals("") ||
                  jfc.getSelectedFile().getAbsolutePath() == null)) {
                jTFReadmeFile.setText(jfc.getSelectedFile().getAbsolutePath());
            }
        }
    }

    /**
     * Same as the README browse, but filtered by GIFFileFilter and filling the billboard field;
     * jCBChangeBillboard alone still decides whether Continue uses the path.
     */
    void jBBrowseBoard_actionPerformed(ActionEvent e) {
        JFileChooser jfc = new JFileChooser();
        jfc.setFileFilter(new GIFFileFilter());
        if (jfc.showOpenDialog(this) ==
            JFileChooser.APPROVE_OPTION) {
            if (!(jfc.getSelectedFile().getAbsolutePath().equals("") ||
                  jfc.getSelectedFile().getAbsolutePath() == null)) {
                jTFBillboard.setText(jfc.getSelectedFile().getAbsolutePath());
            }
        }
    }

    /**
     * Mirrors the saved config into the widgets. The uninstaller box follows bUninstaller
     * directly. Each of the other three boxes is ticked, and its field or button filled, only when
     * the stored string differs from "NONE". For example, strLaunchFile "run.sh" ticks the launch
     * box and labels the button run.sh, while "NONE" leaves both at their defaults.
     */
    void loadStates() {
        jCKIncludeUninstaller.setSelected(jscfg.bUninstaller);
        if (!jscfg.strLaunchFile.equals("NONE")) {
            jCKLaunchProg.setSelected(true);
            jBFileToExecute.setText(jscfg.strLaunchFile);
        }
        if (!jscfg.strREADME.equals("NONE")) {
            jCKShowReadme.setSelected(true);
            jTFReadmeFile.setText(jscfg.strREADME);
        }
        if (!jscfg.strBillboardLocation.equals("NONE")) {
            jCBChangeBillboard.setSelected(true);
            jTFBillboard.setText(jscfg.strBillboardLocation);
        }
    }
}
