/*
 * Implements the wizard's final window, which turns the configuration gathered by the earlier
 * steps into a line-based text file. The constructor stores the shared config in jscfg and then
 * builds and shows the frame. Save asks for a file name, adds the .jsc suffix when missing and
 * calls saveJSConfig, which writes the fields in a fixed order and ends each list with a "-------"
 * line. Quit, or closing the window, ends the program.
 */
package velsanex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class frmFinish
    extends JFrame {
    JLabel jlTopBar = new JLabel();
    JTextArea jTextArea1 = new JTextArea();
    JButton jBSave = new JButton();
    JButton jBQuit = new JButton();
    JLabel jLabel1 = new JLabel();
    /**
     * The configuration filled in by the earlier wizard steps; saveJSConfig reads it, so it must
     * be set before Save is pressed.
     */
    JSConfig jscfg = null;

    public frmFinish(JSConfig config) {
        // Any exception from jbInit, such as a failure loading the header image resource, is only
        // printed, so the frame may be left half built.
        try {
            jscfg = config;
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void jbInit() throws Exception {
        jlTopBar.setText("");
        jlTopBar.setBounds(new Rectangle(0, 0, 560, 65));
        // getResource resolves header.jpg relative to this class's package on the classpath.
        jlTopBar.setIcon(new ImageIcon(getClass().getResource("header.jpg")));
        // With no layout manager, every component is placed by its setBounds rectangle, and
        // resizing is turned off so that fixed layout stays intact.
        this.getContentPane().setLayout(null);
        this.setResizable(false);
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // The text area is styled as a read-only label: it takes the look-and-feel label
        // background and wraps at word boundaries.
        jTextArea1.setBackground(UIManager.getColor("Label.background"));
        jTextArea1.setFont(new Font("Dialog", Font.BOLD, 11));
        jTextArea1.setForeground(Color.black);
        jTextArea1.setEditable(false);
        jTextArea1.setText("Your JSetup installation is ready. Press Save to write it to a JSetup installation (.jsc) file, which you can open again later to edit it.");
        jTextArea1.setLineWrap(true);
        jTextArea1.setWrapStyleWord(true);
        jTextArea1.setBounds(new Rectangle(13, 82, 532, 48));
        jBSave.setBounds(new Rectangle(416, 353, 117, 30));
        jBSave.setText("Save");
        jBSave.addActionListener(new frmFinish_jBSave_actionAdapter(this));
        jBQuit.setBounds(new Rectangle(22, 353, 100, 30));
        jBQuit.setText("Quit");
        jBQuit.addActionListener(new frmFinish_jBQuit_actionAdapter(this));
        jLabel1.setBorder(BorderFactory.createEtchedBorder());
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setText(
            "_________________________________________________________________________________");
        jLabel1.setVerticalAlignment(SwingConstants.BOTTOM);
        jLabel1.setBounds(new Rectangle( -3, 343, 567, 85));
        this.getContentPane().add(jlTopBar, null);
        this.getContentPane().add(jTextArea1, null);
        this.getContentPane().add(jBSave, null);
        this.getContentPane().add(jBQuit, null);
        this.getContentPane().add(jLabel1, null);
        this.setTitle("JSetup Installation Generator - Finish");
        setSize(558, 398);
        this.setVisible(true);
        // Insets are only known once the frame is displayable, so the second setSize grows the
        // frame by its borders to give a 558x398 interior; with insets of 8, 8, 31 and 8 the frame
        // becomes 574x437.
        setSize(558 + getInsets().left + getInsets().right,
                398 + getInsets().top + getInsets().bottom);
        // The frame is clamped to the screen size before centring so the offsets cannot go
        // negative; a 574x437 frame on a 1920x1080 screen lands at (673, 321).
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        if (frameSize.height > screenSize.height) {
            frameSize.height = screenSize.height;
        }
        if (frameSize.width > screenSize.width) {
            frameSize.width = screenSize.width;
        }
        setLocation( (screenSize.width - frameSize.width) / 2,
                    (screenSize.height - frameSize.height) / 2);
    }

    /**
     * Exits the JVM at once with status 0, and any configuration not yet saved is lost.
     */
    void jBQuit_actionPerformed(ActionEvent e) {
        System.exit(0);
    }

    void jBSave_actionPerformed(ActionEvent e) {
        // The filter only limits what the chooser lists; the user can still type any name, which
        // is why the suffix is checked below.
        JFileChooser jfc = new JFileChooser();
        jfc.setFileFilter(new JSCFileFilter());
        // Cancelling or closing the chooser does nothing.
        if (jfc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            File f = jfc.getSelectedFile();
            // The check ignores case: "setup" becomes "setup.jsc" while "Setup.JSC" is kept as
            // typed. FileWriter replaces an existing file of that name.
            if (!f.getName().toLowerCase().endsWith(".jsc")) {
                f = new File(f.getPath() + ".jsc");
            }
            try {
                saveJSConfig(f);
                JOptionPane.showMessageDialog(this,
                    "The installation was saved to " + f.getName() + ".");
            } catch (IOException ex) {
                JOptionPane.showMessageDialog(this,
                    "There was an error writing the installation to a file.");
            }
        }
    }

    // writes the lines that frmMain.loadJSConfig reads, in its order
    void saveJSConfig(File f) throws IOException {
        PrintWriter pw = new PrintWriter(new FileWriter(f));
        pw.println("JSETUP CONFIG");
        pw.println(jscfg.strName);
        pw.println(jscfg.strCPRT);
        pw.println(jscfg.licensePath);
        pw.println(jscfg.bWindows);
        pw.println(jscfg.bMacOSX);
        pw.println(jscfg.bOther);
        // No count is written for the files; the list ends at the separator line, so two files
        // give 14 lines before "-------".
        for (int i = 0; i < jscfg.alFiles.size(); i++) {
            // alFiles is a raw list, so each entry must be a JSetupFileNode or this cast throws
            // ClassCastException.
            JSetupFileNode jsfn = (JSetupFileNode) jscfg.alFiles.get(i);
            pw.println(jsfn.strFileName);
            pw.println(jsfn.strPath);
            pw.println(jsfn.strInstallPath);
            pw.println(jsfn.bFull);
            pw.println(jsfn.bTypi);
            pw.println(jsfn.bMini);
            pw.println(jsfn.isDirectory);
        }
        pw.println("-------");
        writeList(pw, jscfg.alShortcuts);
        writeList(pw, jscfg.alCommands);
        writeList(pw, jscfg.alSerials);
        pw.println(jscfg.bFull);
        pw.println(jscfg.bTypi);
        pw.println(jscfg.bMini);
        pw.println(jscfg.bUninstaller);
        // An empty value is written as NONE so the line is never blank; these three strings must
        // be non-null, or equals throws.
        pw.println(jscfg.strLaunchFile.equals("") ? "NONE" : jscfg.strLaunchFile);
        pw.println(jscfg.strREADME.equals("") ? "NONE" : jscfg.strREADME);
        pw.println(jscfg.strBillboardLocation.equals("") ? "NONE" : jscfg.strBillboardLocation);
        pw.println(jscfg.fullName);
        pw.println(jscfg.typicalName);
        pw.println(jscfg.minimalName);
        // PrintWriter does not throw on write errors, so checkError after close is the only sign
        // that a write or the close failed; turning it into an IOException makes Save show its
        // error message.
        pw.close();
        if (pw.checkError()) {
            throw new IOException();
        }
    }

    /**
     * Each element is printed through its toString on its own line, followed by the separator; an
     * empty list produces only the separator line.
     */
    void writeList(PrintWriter pw, ArrayList al) {
        for (int i = 0; i < al.size(); i++) {
            pw.println(al.get(i));
        }
        pw.println("-------");
    }
}
