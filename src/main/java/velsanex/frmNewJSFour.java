/*
 * A wizard step window that collects commands to launch during installation and a list of serial
 * numbers, then writes both into the shared JSConfig when the user continues. The constructor
 * stores the insets, config, tree root and new/edit flag, then jbInit restores earlier values when
 * editing, places every component at fixed coordinates, centers the frame and shows it. The
 * vectors vCommands and vSerials back the two JLists and are redisplayed after each change. Back
 * and Continue pass control to the neighbouring step frames through reffNJThree and reffNJFive,
 * hiding this frame instead of disposing it, so its lists survive navigation.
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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;

public class frmNewJSFour extends JFrame {
    
    JLabel jlTopBar = new JLabel();
    public Insets sysInsets;
    /**
     * Next step frame; built on the first Continue and reused on later ones, so that step keeps
     * its own state.
     */
    public frmNewJSFive reffNJFive = null;
    /**
     * Previous step frame, assigned from outside this class; Back uses it without a null check, so
     * it must be set before Back is pressed.
     */
    public frmNewJSThree reffNJThree = null;
    final frmNewJSFour frmNewJSFourRef = this;
    JLabel jLStep = new JLabel();
    JTextArea jTextArea1 = new JTextArea();
    JButton jBContinue = new JButton();
    JButton jBBack = new JButton();
    JButton jBQuit = new JButton();
    TitledBorder titledBorder1 = new TitledBorder("");
    JScrollPane jScrollPane1 = new JScrollPane();
    JLabel jLabel1 = new JLabel();
    JScrollPane jScrollPane2 = new JScrollPane();
    JList jListFiles = new JList();
    JButton jBAddFile = new JButton();
    JButton jBRemoveFile = new JButton();
    JTextArea jTextArea2 = new JTextArea();
    JButton jBAddFile1 = new JButton();
    JButton jBRemoveFile1 = new JButton();
    JScrollPane jScrollPane3 = new JScrollPane();
    JList jListSerials = new JList();
    JButton jBAddSerial = new JButton();
    JButton jBRemoveSerial = new JButton();
    /**
     * Config object shared along the wizard; read by loadStates and overwritten with fresh lists
     * on Continue.
     */
    JSConfig jscfg = null;
    /**
     * Root of the file tree, handed to the add-file dialog and on to step five.
     */
    DefaultMutableTreeNode dtmnRootNode = null;
    /**
     * Working list of launch commands shown in jListFiles; it reaches jscfg.alCommands only when
     * Continue is pressed.
     */
    Vector vCommands =  new Vector();
    /**
     * Working serial list shown in jListSerials; addSerials swaps in whatever vector the dialog
     * supplies.
     */
    Vector vSerials = new Vector();
    /**
     * When false, jbInit first copies the existing commands and serials from jscfg into the
     * working vectors.
     */
    boolean isNew = true;

    /**
     * The fields must be assigned before jbInit, because jbInit reads isNew, jscfg and sysInsets.
     * Any exception from jbInit is only printed, which leaves the frame partly built.
     */
    public frmNewJSFour(Insets is, JSConfig js, DefaultMutableTreeNode dtmn, boolean iNew)
    {
        super();        
        try
        {
            isNew = iNew;
            dtmnRootNode = dtmn;
            jscfg = js;
            sysInsets = is;
            jbInit();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    void jbInit() throws Exception
    {
        // Editing an existing setup: the earlier commands and serials are restored before the
        // lists are placed on screen.
        if (!isNew)
            loadStates();
        jTextArea2.setBackground(UIManager.getColor("Label.background"));
        jTextArea2.setFont(new Font("Dialog", Font.BOLD, 11));
        jTextArea2.setMaximumSize(new Dimension(Integer.MAX_VALUE,
                Integer.MAX_VALUE));
        jTextArea2.setLineWrap(true);
        jTextArea2.setTabSize(8);
        jlTopBar.setText("");
        jlTopBar.setBounds(new Rectangle(0, 0, 560, 65));
        ImageIcon i = new ImageIcon(this.getClass().getResource("header.jpg"));

        jlTopBar.setIcon(i);
        // Null layout: each component is placed only by its own setBounds, so any new component
        // needs explicit bounds to be visible.
        getContentPane().setLayout(null);
        this.setResizable(false);
        // Closing the window ends the whole JVM, the same as Quit.
        this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        ImageIcon iContinue = new ImageIcon(this.getClass().getResource("Forward24.gif"));
        ImageIcon iBack = new ImageIcon(this.getClass().getResource("Back24.gif"));
        jLStep.setText("Step 4 of 5");
        jLStep.setBounds(new Rectangle(475, 7, 98, 16));
        jTextArea1.setBackground(UIManager.getColor("Label.background"));
        jTextArea1.setFont(new Font("Dialog", Font.BOLD, 11));
        jTextArea1.setForeground(Color.black);
        jTextArea1.setAlignmentY(CENTER_ALIGNMENT);
        jTextArea1.setEditable(false);
        jTextArea1.setText("Do you want to protect the installation with serial numbers?");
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
        jBContinue.addActionListener(new frmNewJSFour_jBContinue_actionAdapter(this));
        jBBack.setText("Back");
        jBBack.addActionListener(new frmNewJSFour_jBBack_actionAdapter(this));
        jBBack.setAlignmentX(LEFT_ALIGNMENT);
        jBBack.setHorizontalAlignment(SwingConstants.CENTER);
        jBBack.setHorizontalTextPosition(SwingConstants.RIGHT);
        jBBack.setIcon(iBack);
        jBBack.setBounds(new Rectangle(286, 353, 117, 30));
        jBQuit.setBounds(new Rectangle(22, 353, 100, 30));
        jBQuit.setAlignmentX(LEFT_ALIGNMENT);
        jBQuit.setSelectedIcon(null);
        jBQuit.setText("Quit");
        jBQuit.addActionListener(new frmNewJSFour_jBQuit_actionAdapter(this));
        jLabel1.setBorder(BorderFactory.createEtchedBorder());
        jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel1.setHorizontalTextPosition(SwingConstants.LEFT);
        // The etched label with a line of underscores forms the strip behind the bottom row of
        // buttons (y 343 to 428).
        jLabel1.setText(
                "_________________________________________________________________________________");
        jLabel1.setVerticalAlignment(SwingConstants.BOTTOM);
        jLabel1.setBounds(new Rectangle( -3, 343, 567, 85));
        jScrollPane2.setBounds(new Rectangle(22, 121, 274, 90));
        jBAddFile.setBounds(new Rectangle(315, 121, 197, 28));
        jBAddFile.setText("Add A File");
        jBAddFile.addActionListener(new
                frmNewJSFour_jBAddFile_actionAdapter(this));
        jBRemoveFile.setBounds(new Rectangle(315, 158, 197, 28));
        jBRemoveFile.setText("Remove File");
        jBRemoveFile.addActionListener(new
                frmNewJSFour_jBRemoveFile_actionAdapter(
                this));
        jTextArea2.setEditable(false);
        jTextArea2.setText(
                "Would you like to launch any files during the installation?");
        jTextArea2.setWrapStyleWord(true);
        jTextArea2.setBounds(new Rectangle(13, 82, 532, 32));
        jScrollPane3.setBounds(new Rectangle(22, 258, 274, 70));
        jBAddSerial.setBounds(new Rectangle(318, 258, 197, 28));
        jBAddSerial.setText("Add Serial Number(s)");
        jBAddSerial.addActionListener(new
                frmNewJSFour_jBAddSerial_actionAdapter(
                this));
        jBRemoveSerial.setBounds(new Rectangle(318, 295, 197, 28));
        jBRemoveSerial.setText("Remove Serial");
        jBRemoveSerial.addActionListener(new
                frmNewJSFour_jBRemoveSerial_actionAdapter(
                this));
        getContentPane().add(jLStep, null);
        getContentPane().add(jBContinue, null);
        getContentPane().add(jBBack, null);
        getContentPane().add(jBQuit, null);
        getContentPane().add(jScrollPane1);
        getContentPane().add(jLabel1);
        getContentPane().add(jScrollPane2);
        getContentPane().add(jTextArea2);
        getContentPane().add(jTextArea1, null);
        // Components added earlier are painted above later ones, so jLStep, at (475, 7), shows on
        // top of this header image.
        getContentPane().add(jlTopBar, null);
        getContentPane().add(jBRemoveFile);
        getContentPane().add(jBAddFile);
        jScrollPane2.getViewport().add(jListFiles);
        getContentPane().add(jScrollPane3, null);
        getContentPane().add(jBAddSerial, null);
        jScrollPane3.getViewport().add(jListSerials, null);
        getContentPane().add(jBRemoveSerial, null);
        this.setTitle("JSetup Installation Generator - Step 4 out of 5");
        // 558x398 is the content area, and the insets are added so the outer frame fits it. When
        // sysInsets is null no size is set at all.
        if (sysInsets != null)
        {
            frmNewJSFourRef.setSize(558 + sysInsets.left + sysInsets.right,
                    398 + sysInsets.top + sysInsets.bottom);
        }

        //Center the window
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = frmNewJSFourRef.getSize();

        if (frameSize.height > screenSize.height)
        {
            frameSize.height = screenSize.height;
        }

        if (frameSize.width > screenSize.width)
        {
            frameSize.width = screenSize.width;
        }

        // Example: a 1024x768 screen and a 566x426 frame give a location of (229, 171). The
        // clamping above keeps both coordinates non-negative on a screen smaller than the frame.
        frmNewJSFourRef.setLocation(
                (screenSize.width - frameSize.width) / 2,
                (screenSize.height - frameSize.height) / 2);

        // The frame shows itself here; a later show() call from a caller on an already visible
        // frame has no further effect.
        this.setVisible(true);

    }

    /**
     * Shows the previous step and records this frame in it, then hides this one. The working lists
     * are not written to jscfg on the way back; only Continue writes them.
     */
    void jBBack_actionPerformed(ActionEvent e)
    {
        reffNJThree.show();
        reffNJThree.reffNJFour = this;

        this.hide();
    }

    void jBQuit_actionPerformed(ActionEvent e)
    {
        // Ends the JVM at once, without saving anything entered in the wizard.
        System.exit(0);
    }

    /**
     * Replaces jscfg's lists with new ArrayLists copied element by element from the working
     * vectors. Later edits here therefore leave the config alone until the next Continue.
     */
    void jBContinue_actionPerformed(ActionEvent e)
    {
        jscfg.alCommands = new ArrayList();

        jscfg.alSerials = new ArrayList();

        for (int i = 0; i < vCommands.size(); i++)
            jscfg.alCommands.add(vCommands.get(i));

        for (int i = 0; i < vSerials.size(); i++)
            jscfg.alSerials.add(vSerials.get(i));

        // On the first Continue, step five is built with the same insets, config, tree root and
        // flag. After that, the existing instance is shown again.
        if (reffNJFive == null)
        {
            frmNewJSFive fNJF = new frmNewJSFive(sysInsets, jscfg, dtmnRootNode, isNew);

            fNJF.sysInsets = sysInsets;
            // Records this frame in step five.
            fNJF.reffNJFour = this;
            reffNJFive = fNJF;
            fNJF.show();

            this.hide();
        } else
        {
            reffNJFive.reffNJFour = this;
            reffNJFive.show();

            this.hide();
        }
    }

    /**
     * Opens a modal "Launch File" dialog, owned by this frame, with the tree root. This handler
     * adds nothing to the list itself.
     */
    void jBAddFile_actionPerformed(ActionEvent e)
    {
        new dlgAddFile(this,
                "Launch File", true, dtmnRootNode);
    }

    /**
     * Appends the command, with duplicates allowed. JList's model reads the vector but sends no
     * change events, so setListData must be called again after every change.
     */
    public void addLaunchFile(String command)
    {
        vCommands.add(command);

        jListFiles.setListData(vCommands);
    }

    /**
     * getSelectedIndex is -1 when nothing is selected, so nothing is removed then. With several
     * rows selected, only the lowest index is removed.
     */
    void jBRemoveFile_actionPerformed(ActionEvent e)
    {
        if (jListFiles.getSelectedIndex() >= 0)
        {
            vCommands.remove(jListFiles.getSelectedIndex());

            jListFiles.setListData(vCommands);
        }
    }

    /**
     * Hands the current serial vector to the modal "Generate Serials" dialog.
     */
    void jBAddSerial_actionPerformed(ActionEvent e)
    {
        new dlgAddSerials(this,
                "Generate Serials", true, vSerials);
    }

    /**
     * Replaces the working vector rather than merging into it, so Continue and Remove Serial act
     * on the vector supplied here.
     */
    void addSerials(Vector serials)
    {
        vSerials = serials;
        jListSerials.setListData(serials);
    }

    /**
     * Works like Remove File: a -1 index removes nothing, and only the lowest selected row is
     * removed.
     */
    public void jBRemoveSerial_actionPerformed(ActionEvent e)
    {
        if (jListSerials.getSelectedIndex() >= 0)
        {
            vSerials.remove(jListSerials.getSelectedIndex());

            jListSerials.setListData(vSerials);
        }
    }

    /**
     * Appends jscfg's entries to whatever the vectors already hold. Both jscfg lists must be
     * non-null here. It is called only from jbInit when isNew is false.
     */
    void loadStates()
    {
        int i = 0;
        for (i = 0; i < jscfg.alCommands.size(); i++)
            vCommands.add(jscfg.alCommands.get(i));
        jListFiles.setListData(vCommands);

        for (i = 0; i < jscfg.alSerials.size(); i++)
            vSerials.add(jscfg.alSerials.get(i));
        jListSerials.setListData(vSerials);
    }
}
