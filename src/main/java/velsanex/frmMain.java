/*
 * Shows the start window of the installation generator. It is a fixed-size frame with a background
 * image and buttons for New, Open and Exit, and each button reaches its *_actionPerformed method
 * through a small adapter class. Open reads a line-based file with loadJSConfig and hands the
 * resulting JSConfig to a new frmNewJSOne, while New hands that form null instead. Both paths give
 * the new form this frame's insets and a reference back, then hide this frame without disposing
 * it.
 */
package velsanex;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

public class frmMain extends JFrame {
    JPanel contentPane;
    JLabel jLabel1 = new JLabel();
    JButton jbNewConfig = new JButton();
    JButton jbOpenConfig = new JButton();
    JButton jbExit = new JButton();
    JLabel jlRelease = new JLabel();
    /**
     * Null when the frame is built; when set, Open disposes that form before creating the one for
     * the loaded configuration.
     */
    public frmNewJSOne fNJO = null;



    //Construct the frame
    public frmMain() {
        // Lets processWindowEvent receive window events even though no WindowListener is
        // registered.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    JPopupMenu jPopupMenu1 = new JPopupMenu();

    //Component initialization
    private void jbInit() throws Exception  {
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        contentPane = (JPanel) this.getContentPane();
        // No layout manager is used, so every component is placed by the absolute bounds below,
        // sized for a 558 by 398 content area.
        contentPane.setLayout(null);
        this.setResizable(false);
        this.setTitle("JSetup Installation Generator");

        jLabel1.setText("");
        jLabel1.setBounds(new Rectangle(0, 0, 560, 400));
        ImageIcon introIcon = new ImageIcon(getClass().getResource("intro.jpg"));
        jLabel1.setIcon(introIcon);

        ImageIcon newIcon = new ImageIcon(getClass().getResource("New24.gif"));
        ImageIcon openIcon = new ImageIcon(getClass().getResource("Open24.gif"));

        jbNewConfig.setBounds(new Rectangle(232, 179, 225, 33));
        jbNewConfig.setActionCommand("New JSetup Installation");
        jbNewConfig.setText("New JSetup Installation");
        jbNewConfig.setIcon(newIcon);
        jbNewConfig.addActionListener(new frmMain_jbNewConfig_actionAdapter(this));
        jbOpenConfig.setBounds(new Rectangle(232, 229, 225, 33));
        jbOpenConfig.setActionCommand("Open JSetup Installation");
        jbOpenConfig.setIcon(openIcon);
        jbOpenConfig.setText("Open JSetup Installation");
        jbOpenConfig.addActionListener(new frmMain_jbOpenConfig_actionAdapter(this));
        jbExit.setBounds(new Rectangle(232, 279, 225, 33));
        jbExit.setActionCommand("Exit JSetup");
        jbExit.setText("Exit JSetup");
        jbExit.addActionListener(new frmMain_jbExit_actionAdapter(this));
        jlRelease.setBackground(Color.white);
        jlRelease.setAlignmentY(CENTER_ALIGNMENT);
        jlRelease.setHorizontalAlignment(SwingConstants.RIGHT);
        jlRelease.setText("JSetup Demo Version 1.00");
        jlRelease.setBounds(new Rectangle(313, 366, 222, 16));
        contentPane.add(jbNewConfig, null);
        contentPane.add(jbOpenConfig, null);
        contentPane.add(jbExit, null);
        contentPane.add(jlRelease, null);
        // Added last on purpose: with a null layout, components added earlier paint on top, so the
        // buttons and the release label show over this background image.
        contentPane.add(jLabel1);


        // getInsets reports zero until setVisible makes the frame displayable, so the frame is
        // sized, shown, then grown by its insets. For example, insets of 23 top and 4 elsewhere
        // give 566 by 425.
        setSize(558, 398);
        this.setVisible(true);
        setSize(558 + getInsets().left + getInsets().right, 398 + getInsets().top + getInsets().bottom);
    }

    //Overridden so we can exit when window is closed
    protected void processWindowEvent(WindowEvent e) {
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            System.exit(0);
        }
    }

//Exit Command
    void jbExit_actionPerformed(ActionEvent e) {
        System.exit(0);
    }

    /**
     * Starts an empty configuration by passing a null JSConfig and true, where Open passes a
     * loaded one and false. This frame is hidden rather than disposed, so reffM still points to a
     * live window.
     */
    void jbNewConfig_actionPerformed(ActionEvent e) {
            frmNewJSOne fNJSO = new frmNewJSOne(this.getInsets(), null, true);
            fNJSO.sysInsets = this.getInsets();
            fNJSO.reffM = this;
        hide();
    }

    void jbOpenConfig_actionPerformed(ActionEvent e) {
        JFileChooser jfc = new JFileChooser();
        jfc.setFileFilter(new JSCFileFilter());
        JSConfig jscfg = null;
        // Cancel, or a selection with an empty file name, does nothing and keeps this window
        // showing.
        if (jfc.showOpenDialog(this) ==
            JFileChooser.APPROVE_OPTION) {
            if (!(jfc.getSelectedFile() == null ||
                  jfc.getSelectedFile().getName().equals(""))) {
                try {
                    jscfg = loadJSConfig(jfc.getSelectedFile());
                } catch (Exception exc) {
                    JOptionPane.showMessageDialog(this,
                        "There was an error reading the installation from the file.");
                    return;
                }
                // Both branches build the same form from the loaded configuration with flag false;
                // the second one first disposes the form held in fNJO.
                if (fNJO == null) {
                    frmNewJSOne fNJSO = new frmNewJSOne(this.getInsets(),
                        jscfg,
                        false);
                    fNJSO.sysInsets = this.getInsets();
                    fNJSO.reffM = this;
                } else {
                    fNJO.dispose();
                    frmNewJSOne fNJSO = new frmNewJSOne(this.getInsets(),
                        jscfg,
                        false);
                    fNJSO.sysInsets = this.getInsets();
                    fNJSO.reffM = this;
                }
                this.hide();
            }
        }
    }

    /**
     * Reads a JSConfig in a fixed line order. If the first line is anything other than exactly
     * "JSETUP CONFIG", it returns null without reading further. Boolean fields become true only
     * for the exact text "true", so "TRUE" or "yes" read as false.
     */
    JSConfig loadJSConfig(File selectedFile) throws IOException {
        JSConfig tempJSConfig = new JSConfig();
        FileReader fr = null;
        BufferedReader br = null;
        fr = new FileReader(selectedFile);
        br = new BufferedReader(fr);
        String temporary;
        if (!br.readLine().equals("JSETUP CONFIG")) {
            br.close();
            return null;
        }
        tempJSConfig.strName = br.readLine();
        tempJSConfig.strCPRT = br.readLine();
        tempJSConfig.licensePath = br.readLine();
        tempJSConfig.bWindows = br.readLine().equals("true");
        tempJSConfig.bMacOSX = br.readLine().equals("true");
        tempJSConfig.bOther = br.readLine().equals("true");
        temporary = br.readLine();
        // Each file-node record takes seven lines: the one already in temporary, two strings and
        // four booleans. Java evaluates constructor arguments left to right, so the reads fill the
        // parameters in file order; two records use fourteen lines before the "-------" line.
        while (!temporary.equals("-------")) {
            JSetupFileNode jsfnTemp = new JSetupFileNode(temporary,
                br.readLine(), br.readLine(), br.readLine().equals("true"),
                br.readLine().equals("true"), br.readLine().equals("true"),
                br.readLine().equals("true"));
            tempJSConfig.alFiles.add(jsfnTemp);
            temporary = br.readLine();
        }
        // Shortcuts, commands and serials follow, one string per line, each list closed by its own
        // "-------" line; an empty list is just that line.
        temporary = br.readLine();
        while (!temporary.equals("-------")) {
            tempJSConfig.alShortcuts.add(temporary);
            temporary = br.readLine();
        }
        temporary = br.readLine();
        while (!temporary.equals("-------")) {
            tempJSConfig.alCommands.add(temporary);
            temporary = br.readLine();
        }

        temporary = br.readLine();
        while (!temporary.equals("-------")) {
            tempJSConfig.alSerials.add(temporary);
            temporary = br.readLine();
        }

        // After the last separator come four boolean lines, then six string lines, read in exactly
        // this order.
        tempJSConfig.bFull = br.readLine().equals("true");
        tempJSConfig.bTypi = br.readLine().equals("true");
        tempJSConfig.bMini = br.readLine().equals("true");
        tempJSConfig.bUninstaller = br.readLine().equals("true");
        tempJSConfig.strLaunchFile = br.readLine();
        tempJSConfig.strREADME = br.readLine();
        tempJSConfig.strBillboardLocation = br.readLine();
        tempJSConfig.fullName = br.readLine();
        tempJSConfig.typicalName = br.readLine();
        tempJSConfig.minimalName = br.readLine();
        br.close();
        fr.close();
        return tempJSConfig;
    }
}
