/*
 * Second wizard screen: the user builds a tree of files and directories to install and chooses
 * which install types (Full, Typical, Minimal) are offered, and both are written into the shared
 * JSConfig. The tree under topNode is the working state. Add Files, Create Directory and Remove
 * edit it, and new nodes are placed according to the selection that valueChanged records. Continue
 * flattens the tree into jscfg.alFiles as paths like "[pathtoInstall]/dir/file" and hands off to
 * step three. When an existing config is edited, loadState rebuilds the tree from those same
 * paths. Back and Continue only hide this frame, so the object and its tree stay alive while
 * another step is shown.
 */
package velsanex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Implements TreeSelectionListener itself so valueChanged can track the node that the add and
 * create actions use for placement.
 */
public class frmNewJSTwo extends JFrame implements TreeSelectionListener
{
  JLabel jlTopBar = new JLabel();
  public Insets sysInsets;
  /**
   * Step-three frame reused by Continue; while it is null, Continue builds a new one.
   */
  public frmNewJSThree reffNJThree = null;
  /**
   * Step-one frame shown by Back; it must be assigned by whoever opens this frame before Back is
   * pressed, because jBBack dereferences it.
   */
  public frmNewJSOne reffNJO = null;
  final frmNewJSTwo frmNewJSTwoRef = this;
  JLabel jLStep = new JLabel();
  JTextArea jTextArea1 = new JTextArea();
  JButton jBContinue = new JButton();
  JButton jBBack = new JButton();
  JButton jBQuit = new JButton();
  TitledBorder titledBorder1 = new TitledBorder("");
  JScrollPane jScrollPane1 = new JScrollPane();
  JButton jBAddFiles = new JButton();
  JButton jBCreateDirectory = new JButton();
  JButton jbRemove = new JButton();
  JLabel jLabel1 = new JLabel();
  JPanel jPInstallTypes = new JPanel();
  JCheckBox jCKFull = new JCheckBox();
  JCheckBox jCKTypicalInstall = new JCheckBox();
  JCheckBox jCKMinimal = new JCheckBox();
  JLabel jLInstall = new JLabel();
  /**
   * Configuration shared across the wizard steps; loadState reads its file list and install-type
   * flags, and Continue overwrites them.
   */
  JSConfig jscfg = null;
  JTree jTree1;
  DefaultTreeModel dtm;
  /**
   * Null means no selection, which the add and create actions treat as the root.
   */
  DefaultMutableTreeNode selectedNode = null;//the currently selected node in jTree1
  /**
   * Root "Install Path" node; its children are the top-level install entries, and it is never
   * itself returned by getJSetupFileNodes.
   */
  DefaultMutableTreeNode topNode = null;
  /**
   * False when editing an existing configuration; the tree and check boxes are then loaded from
   * jscfg after the frame is shown.
   */
  boolean isNew = false;

  /**
   * Stores the insets and config before jbInit because jbInit uses both for sizing and loading.
   * Any exception during setup is only printed, which leaves a partly built frame.
   */
  public frmNewJSTwo(Insets is,JSConfig jscfgC,boolean iNew)
  {
    try
    {
      this.jscfg = jscfgC;
      this.isNew = iNew;
      sysInsets = is;
      jbInit();
    }
    catch(Exception exception)
    {
      exception.printStackTrace();
    }
  }

  /**
   * Builds a null-layout screen, so every component needs explicit bounds. It creates the tree
   * model rooted at topNode, sizes and centres the frame, shows it, and then loads saved state
   * when not new.
   */
  private void jbInit() throws Exception
  {
    jlTopBar.setText("");
    jlTopBar.setBounds(new Rectangle(0, 0, 560, 65));
    // Images are looked up next to this class; a missing one makes getResource return null, the
    // ImageIcon constructor throws, and the rest of setup is skipped.
    ImageIcon i = new ImageIcon(this.getClass().getResource("header.jpg"));
    jlTopBar.setIcon(i);
    this.getContentPane().setLayout(null);
    this.setResizable(false);
    this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    ImageIcon iContinue = new ImageIcon(this.getClass().getResource("Forward24.gif"));
    ImageIcon iBack = new ImageIcon(this.getClass().getResource("Back24.gif"));

    jLStep.setRequestFocusEnabled(true);
    jLStep.setText("Step 2 of 5");
    jLStep.setBounds(new Rectangle(475, 7, 98, 16));
    jTextArea1.setBackground(UIManager.getColor("Label.background"));
    jTextArea1.setFont(new Font("Dialog", Font.BOLD, 11));
    jTextArea1.setForeground(Color.black);
    jTextArea1.setAlignmentY(CENTER_ALIGNMENT);
    jTextArea1.setEditable(false);
    jTextArea1.setText("Please add or remove any files that you would like JSetup to install:");
    jTextArea1.setLineWrap(true);
    jTextArea1.setTabSize(8);
    jTextArea1.setWrapStyleWord(true);
    jTextArea1.setBounds(new Rectangle(20, 82, 532, 32));
    jBContinue.setBounds(new Rectangle(416, 353, 117, 30));
    jBContinue.setAlignmentX(LEFT_ALIGNMENT);
    jBContinue.setDoubleBuffered(true);
    jBContinue.setHorizontalTextPosition(SwingConstants.LEFT);
    jBContinue.setIcon(iContinue);
    jBContinue.setText("Continue");
    jBContinue.addActionListener(new frmNewJSTwo_jBContinue_actionAdapter(this));
    jBBack.setText("Back");
    jBBack.addActionListener(new frmNewJSTwo_jBBack_actionAdapter(this));
    jBBack.setAlignmentX(LEFT_ALIGNMENT);
    jBBack.setHorizontalAlignment(SwingConstants.CENTER);
    jBBack.setHorizontalTextPosition(SwingConstants.RIGHT);
    jBBack.setIcon(iBack);
    jBBack.setBounds(new Rectangle(286, 353, 117, 30));
    jBQuit.setBounds(new Rectangle(22, 353, 100, 30));
    jBQuit.setAlignmentX(LEFT_ALIGNMENT);
    jBQuit.setSelectedIcon(null);
    jBQuit.setText("Quit");
    jBQuit.addActionListener(new frmNewJSTwo_jBQuit_actionAdapter(this));
    jScrollPane1.setBounds(new Rectangle(22, 119, 328, 210));
    jBAddFiles.setBounds(new Rectangle(356, 119, 181, 28));
    jBAddFiles.setText("Add Files");
    jBAddFiles.addActionListener(new frmNewJSTwo_jBAddFiles_actionAdapter(this));
    jBCreateDirectory.setBounds(new Rectangle(356, 154, 181, 28));
    jBCreateDirectory.setToolTipText("");
    jBCreateDirectory.setActionCommand("Create Directory");
    jBCreateDirectory.setText("Create Directory");
    jBCreateDirectory.addActionListener(new frmNewJSTwo_jBCreateDirectory_actionAdapter(this));
    jbRemove.setBounds(new Rectangle(356, 190, 181, 28));
    jbRemove.setText("Remove From List");
    jbRemove.addActionListener(new frmNewJSTwo_jbRemove_actionAdapter(this));
    jLabel1.setBorder(BorderFactory.createEtchedBorder());
    jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel1.setHorizontalTextPosition(SwingConstants.LEFT);
    jLabel1.setText("_________________________________________________________________________________");
    jLabel1.setVerticalAlignment(SwingConstants.BOTTOM);
    jLabel1.setBounds(new Rectangle( -3, 343, 567, 85));
    jPInstallTypes.setBorder(BorderFactory.createEtchedBorder());
    jPInstallTypes.setDebugGraphicsOptions(0);
    jPInstallTypes.setBounds(new Rectangle(354, 253, 181, 75));
    jPInstallTypes.setLayout(null);
    jCKFull.setActionCommand("jCKFull");
    // Full starts checked, so a new configuration has exactly one type enabled and Add Files tags
    // files without asking.
    jCKFull.setSelected(true);
    jCKFull.setText("Full");
    jCKFull.setBounds(new Rectangle(5, 7, 171, 18));
    jCKTypicalInstall.setText("Typical");
    jCKTypicalInstall.setBounds(new Rectangle(5, 30, 164, 16));
    jCKMinimal.setText("Minimal");
    jCKMinimal.setBounds(new Rectangle(5, 53, 165, 15));
    jLInstall.setRequestFocusEnabled(true);
    jLInstall.setText("Install Types to Include");
    jLInstall.setBounds(new Rectangle(355, 236, 183, 15));
    this.getContentPane().add(jLStep, null);
    this.getContentPane().add(jlTopBar, null);
    this.getContentPane().add(jBContinue, null);
    this.getContentPane().add(jBBack, null);
    this.getContentPane().add(jBQuit, null);
    this.getContentPane().add(jScrollPane1);
    this.getContentPane().add(jLabel1);
    jPInstallTypes.add(jCKFull, null);
    jPInstallTypes.add(jCKTypicalInstall, null);
    jPInstallTypes.add(jCKMinimal, null);
    this.getContentPane().add(jLInstall, null);
    this.getContentPane().add(jPInstallTypes, null);
    this.getContentPane().add(jTextArea1, null);
    this.getContentPane().add(jBAddFiles);
    this.getContentPane().add(jBCreateDirectory);
    this.getContentPane().add(jbRemove);

    this.setTitle("JSetup Installation Generator - Step 2 out of 5");


    // The root is a directory node, so files added while it is selected go directly under it; its
    // install-type flags are all false.
    topNode = new DefaultMutableTreeNode(new JSetupFileNode("Install Path", "", "", false, false, false, true));
    dtm = new DefaultTreeModel(topNode);
    jTree1 = new JTree(dtm);
    // Selection changes update selectedNode, which decides where new entries are placed.
    jTree1.addTreeSelectionListener(this);
    jScrollPane1.getViewport().add(jTree1);

    // Adds the borders so the content area is exactly 558 by 398 pixels; without insets the size
    // is left unset.
    if (sysInsets!=null)
      frmNewJSTwoRef.setSize(558 + sysInsets.left + sysInsets.right, 398 + sysInsets.top + sysInsets.bottom);

    //Center the window
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Clamps the frame to the screen and then centres it: for a 1024x768 screen and a 566x425
    // frame the location is (229, 171).
    Dimension frameSize = frmNewJSTwoRef.getSize();

    if (frameSize.height > screenSize.height)
    {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width)
    {
      frameSize.width = screenSize.width;
    }
    frmNewJSTwoRef.setLocation( (screenSize.width - frameSize.width) / 2,
                               (screenSize.height - frameSize.height) / 2);

    this.setVisible(true);

    // Loading runs after the frame is visible, so loadState must reload the model for the new
    // nodes to appear.
    if (!isNew) {
      loadState();
    }
  }

  /**
   * Restores the check boxes and rebuilds the tree from jscfg.alFiles; directories are not stored
   * on their own, so they are recreated from each file's install path.
   */
  private void loadState() {
    jCKFull.setSelected(jscfg.bFull);
    jCKTypicalInstall.setSelected(jscfg.bTypi);
    jCKMinimal.setSelected(jscfg.bMini);

    ArrayList files = jscfg.alFiles;

    for (int i = 0;i < files.size();i++) {
      addFileNodeToTree( (JSetupFileNode) files.get(i));
    }
    // Nodes were added straight onto DefaultMutableTreeNode objects, which fires no model events,
    // so the whole model is reloaded once at the end.
    dtm.reload();
  }

  /**
   * Places one saved entry by walking the segments of its install path from topNode. Directory
   * nodes with a matching strFileName are reused, missing ones are created with all three flags
   * true, and a copy of the entry is attached at the end.
   */
  private void addFileNodeToTree(JSetupFileNode node) {

    // For "[pathtoInstall]/lib/ext/a.jar" the split gives four segments; index 0 is the root
    // placeholder and index 3 is the file itself, so the loop visits only "lib" and "ext".
    String[] fileNodePath = node.strInstallPath.split("/");

    DefaultMutableTreeNode currentNode = topNode;

    for (int i = 1;i < (fileNodePath.length-1);i++) {

       // The child count only decides whether to search; both branches create the directory when
       // no child of that name exists.
       if (currentNode.getChildCount() > 0)//the current node has something in it
       {
         int count = currentNode.getChildCount();
         boolean nodeFound = false;
         for (int j = 0;j < count;j++) //each child that this node contains
         {
           JSetupFileNode jsfnTemp = (JSetupFileNode)  ( (DefaultMutableTreeNode) currentNode.getChildAt(j)).getUserObject();
           // The first child whose name matches is descended into.
           if (jsfnTemp.strFileName.equals(fileNodePath[i])) //this dir already exists in the tree
           {
             currentNode = ( (DefaultMutableTreeNode) currentNode.getChildAt(j));
             nodeFound = true;
             break;
           }
         }
         //the directory wasn't found among the children, therefore we should add it
         if (nodeFound==false) {
           JSetupFileNode newNode = new JSetupFileNode(fileNodePath[i], "", "", true, true, true, true);
           DefaultMutableTreeNode nextNode = new DefaultMutableTreeNode(newNode);
           currentNode.add(nextNode);
           currentNode = nextNode;
         }
       }
       else{//this node doesn't have children, so add the next dir to the list
         JSetupFileNode newNode = new JSetupFileNode(fileNodePath[i], "", "", true, true, true, true);
         DefaultMutableTreeNode nextNode = new DefaultMutableTreeNode(newNode);
         currentNode.add(nextNode);
         currentNode = nextNode;
       }
    }
    //currentNode is now the directory that this file goes in, so add this file
    JSetupFileNode actualFile = new JSetupFileNode(node.strFileName,node.strPath,node.strInstallPath,node.bFull,node.bTypi,node.bMini,node.isDirectory);
    DefaultMutableTreeNode dtmnFileNode = new DefaultMutableTreeNode(actualFile);
    currentNode.add(dtmnFileNode);
  }

  /**
   * Ends the whole application; nothing on this screen is written to jscfg first.
   */
  public void jBQuit_actionPerformed(ActionEvent e)
  {
    System.exit(0);
  }

  /**
   * Shows step one and gives it a link back to this frame, so it can return here without
   * rebuilding the screen.
   */
  public void jBBack_actionPerformed(ActionEvent e) {
    reffNJO.show();
    reffNJO.reffNJT = this;
    this.hide();
  }

  /**
   * Depth-first walk that returns only the file entries (isDirectory false) below dtmn, in tree
   * order. Each file's strInstallPath is overwritten on the tree's own object with strPath, the
   * names of the directories leading to it and its own name. Directories add only their names to
   * these paths, so an empty directory contributes nothing.
   */
  public Object[] getJSetupFileNodes(DefaultMutableTreeNode dtmn, String strPath)
  {
    ArrayList vTemp = new ArrayList();
    int upTo = dtmn.getChildCount();
    DefaultMutableTreeNode currentNode = null;
    boolean flag = false;
    for (int i = 0; i < upTo; i++)
    {
      try{
        // The first pass takes the first child and each later pass steps to the next sibling, so
        // the children are visited in order.
        if (!flag){
          currentNode = (DefaultMutableTreeNode)dtmn.getFirstChild();
          flag = true;
        }
        else currentNode = currentNode.getNextSibling();
      }catch(Exception e){
        currentNode = currentNode.getNextNode();
      }
      JSetupFileNode jsfn = (JSetupFileNode)currentNode.getUserObject();
      if (!jsfn.isDirectory)
      {
        // With strPath "[pathtoInstall]/lib" and file "a.jar" this gives
        // "[pathtoInstall]/lib/a.jar".
        jsfn.strInstallPath = strPath+"/"+jsfn.strFileName;
        vTemp.add(jsfn);
      }
      else
      {//it's a directory, so call this method recursively
        // The directory's name is appended before recursing, which is how nested paths gain one
        // segment per level.
        Object[] oTemp = getJSetupFileNodes(currentNode,strPath+"/"+jsfn.strFileName);
        for (int j = 0; j < oTemp.length;j++)
          vTemp.add(oTemp[j]);
      }
    }
    return vTemp.toArray();
  }

  /**
   * Saves the tree and the install types into jscfg, then moves to step three, building that frame
   * if none is linked and showing the linked one otherwise.
   */
  public void jBContinue_actionPerformed(ActionEvent e)
  {
    // The "[pathtoInstall]" prefix is the segment that addFileNodeToTree skips at index 0 when
    // these paths are loaded back.
    Object[] ob = getJSetupFileNodes(topNode, "[pathtoInstall]");
    // A fresh list replaces the old one, so entries removed from the tree drop out of the config.
    jscfg.alFiles = new ArrayList();
    for (int i = 0; i < ob.length;i++)
      jscfg.alFiles.add(ob[i]);

    //now, write out the install types
    jscfg.bFull = jCKFull.isSelected();
    jscfg.bTypi = jCKTypicalInstall.isSelected();
    jscfg.bMini = jCKMinimal.isSelected();

    if (reffNJThree == null) {
      // Step three receives the live topNode together with jscfg.
      frmNewJSThree fN = new frmNewJSThree(sysInsets, topNode, jscfg, isNew);
      fN.sysInsets = sysInsets;
      fN.reffNJTwo = this;
    }
    else {
      reffNJThree.show();
      reffNJThree.updateTextBoxes();
    }
    this.hide();
  }

  /**
   * Lets the user pick files and directories and adds them, with the full contents of each
   * directory, at the place set by selectedNode. With nothing selected they go under the root,
   * with a directory selected they go inside it, and with a file selected they go beside it.
   */
  void jBAddFiles_actionPerformed(ActionEvent e)
  {
    JFileChooser jfc = new JFileChooser();

    jfc.setMultiSelectionEnabled(true);
    jfc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

    if (jfc.showDialog(null,"Select File(s)") == JFileChooser.APPROVE_OPTION)
    {
      // Counts the install types checked on the form; the count decides whether the files' flags
      // come straight from the form or from a dialog.
      int counter = 0;
      Vector message = new Vector();
      JCheckBox jCKFullS = new JCheckBox();
      JCheckBox jCKTypiS = new JCheckBox();
      JCheckBox jCKMiniS = new JCheckBox();
      if (jCKFull.isSelected())
      {
        message.add(jCKFullS);
        counter++;
      }
      if (jCKTypicalInstall.isSelected())
      {
        message.add(jCKTypiS);
        counter++;
      }
      if (jCKMinimal.isSelected())
      {
        message.add(jCKMiniS);
        counter++;
      }
      File[] selFiles = jfc.getSelectedFiles();
      // With exactly one type enabled there is nothing to choose, so each file takes the form's
      // flags, and exactly one of them is true.
      if (counter == 1)
      {
        for (int i = 0; i < selFiles.length;i++)
        {
          //if currently on root, just add all files to the top of the tree
          if (selectedNode == null)//root directory i.e. not on any node
          {
            JSetupFileNode jsfn = new JSetupFileNode(selFiles[i].getName(), selFiles[i].getAbsolutePath(),"", jCKFull.isSelected(), jCKTypicalInstall.isSelected(), jCKMinimal.isSelected(),selFiles[i].isDirectory());
            DefaultMutableTreeNode temp=new DefaultMutableTreeNode(jsfn);
            topNode.add(temp);
            // Only this branch checks for a directory first; elsewhere addDirectory is also called
            // for plain files and returns without adding anything.
            if (selFiles[i].isDirectory())
              addDirectory(temp,selFiles[i], jCKFull.isSelected(), jCKTypicalInstall.isSelected(), jCKMinimal.isSelected());
          }
          else {//we're not in the root directory
            if ( ( (JSetupFileNode) selectedNode.getUserObject()).isDirectory)//on a directory
            {
              JSetupFileNode jsfn = new JSetupFileNode(selFiles[i].getName(), selFiles[i].getAbsolutePath(), "",jCKFull.isSelected(), jCKTypicalInstall.isSelected(), jCKMinimal.isSelected(),selFiles[i].isDirectory());
              DefaultMutableTreeNode added = new DefaultMutableTreeNode(jsfn);
              selectedNode.add(added);
              addDirectory(added,selFiles[i], jCKFull.isSelected(), jCKTypicalInstall.isSelected(), jCKMinimal.isSelected());
            }
            else {//on a file, so add next to it in its directory
              DefaultMutableTreeNode temp = (DefaultMutableTreeNode) selectedNode.getParent();
              JSetupFileNode jsfn = new JSetupFileNode(selFiles[i].getName(), selFiles[i].getAbsolutePath(), "", jCKFull.isSelected(), jCKTypicalInstall.isSelected(), jCKMinimal.isSelected(),selFiles[i].isDirectory());
              DefaultMutableTreeNode added = new DefaultMutableTreeNode(jsfn);
              temp.add(added);
              addDirectory(added,selFiles[i], jCKFull.isSelected(), jCKTypicalInstall.isSelected(), jCKMinimal.isSelected());
            }
          }
        }
      }
      else if (counter > 0) //user has checked some installation types that they want this file to be in
      {
        // With two or three types enabled, a dialog offers only those types, and its boxes start
        // unchecked. A type that is not offered or not ticked ends up false: with Full and Minimal
        // enabled and only Full ticked, each file gets full true, typical false and minimal false.
        Vector messageGO = new Vector();
        messageGO.add("Which installation types should these files be in?");
        JCheckBox jFull = new JCheckBox("Full");
        JCheckBox jTypi = new JCheckBox("Typical");
        JCheckBox jMini = new JCheckBox("Minimal");
        if (jCKFull.isSelected())
          messageGO.add(jFull);
        if (jCKTypicalInstall.isSelected())
          messageGO.add(jTypi);
        if (jCKMinimal.isSelected())
          messageGO.add(jMini);

        int retVal = JOptionPane.showConfirmDialog(null, messageGO.toArray(),
                                                   "Installation Types",
                                                   JOptionPane.OK_CANCEL_OPTION);
        // Cancelling or closing the dialog adds nothing.
        if (retVal == JOptionPane.OK_OPTION)
        {//then user has checked the files in/out of inst types, and all that is left to do is to add the files, dirs etc to the list
          for (int i = 0; i < selFiles.length;i++)
          {
            //if currently on root, just add all files to the top of the tree
            if (selectedNode == null)//root directory i.e. not on any node
            {
              JSetupFileNode jsfn = new JSetupFileNode(selFiles[i].getName(), selFiles[i].getAbsolutePath(),"", jFull.isSelected(), jTypi.isSelected(), jMini.isSelected(),selFiles[i].isDirectory());
              DefaultMutableTreeNode added = new DefaultMutableTreeNode(jsfn);
              topNode.add(added);
              addDirectory(added,selFiles[i], jFull.isSelected(), jTypi.isSelected(), jMini.isSelected());
            }
            else {//we're not in the root directory
              if ( ( (JSetupFileNode) selectedNode.getUserObject()).isDirectory)//on a directory
              {
                JSetupFileNode jsfn = new JSetupFileNode(selFiles[i].getName(), selFiles[i].getAbsolutePath(), "",jFull.isSelected(), jTypi.isSelected(), jMini.isSelected(),selFiles[i].isDirectory());
                DefaultMutableTreeNode added = new DefaultMutableTreeNode(jsfn);
                selectedNode.add(added);
                addDirectory(added,selFiles[i], jFull.isSelected(), jTypi.isSelected(), jMini.isSelected());
              }
              else {//on a file, so add next to it in its directory
                DefaultMutableTreeNode temp = (DefaultMutableTreeNode) selectedNode.getParent();
                JSetupFileNode jsfn = new JSetupFileNode(selFiles[i].getName(), selFiles[i].getAbsolutePath(), "", jFull.isSelected(), jTypi.isSelected(), jMini.isSelected(),selFiles[i].isDirectory());
                DefaultMutableTreeNode added = new DefaultMutableTreeNode(jsfn);
                temp.add(added);
                addDirectory(added,selFiles[i], jFull.isSelected(), jTypi.isSelected(), jMini.isSelected());
              }
            }
          }
        }
      }
      // Runs even when nothing was added, including when no type is checked on the form and
      // neither branch runs. It redraws the view from topNode, because adding nodes directly fires
      // no model events.
      dtm.reload();
    }
  }

  /**
   * Recursively mirrors the contents of directory under baseNode and gives every descendant the
   * same three flags; it does nothing when directory is a plain file.
   */
  public void addDirectory(DefaultMutableTreeNode baseNode, File directory, boolean full, boolean typi, boolean mini)
  {
    if (directory.isDirectory())
    {
      // listFiles returns entries in no guaranteed order, so the order of siblings in the tree
      // follows the file system.
      File[] tempFiles = directory.listFiles();
      if (tempFiles == null) //directory could not be read
        return;
      for (int i = 0; i < tempFiles.length;i++) //for each file in directory
      {
        if (tempFiles[i].isDirectory())//it's a directory, so recurse through it
        {
          // Each subdirectory node is attached before recursing, so its contents land beneath it.
          JSetupFileNode jsfn = new JSetupFileNode(tempFiles[i].getName(),tempFiles[i].getAbsolutePath(), "", full, typi, mini,true);
          DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(jsfn);
          baseNode.add(newNode);
          addDirectory(newNode, tempFiles[i], full, typi, mini);
        }
        else { //it's a plain file, so just add it to the list
          JSetupFileNode jsfn = new JSetupFileNode(tempFiles[i].getName(),tempFiles[i].getAbsolutePath(), "", full, typi, mini,false);
          baseNode.add(new DefaultMutableTreeNode(jsfn));
        }
      }
    }
  }

  /**
   * Removes the selected node and its whole subtree through the model, which notifies the tree
   * itself, so no reload is needed.
   */
  public void jbRemove_actionPerformed(ActionEvent e)
  {
    //the root node has no parent and cannot be removed
    if (selectedNode != null && selectedNode.getParent() != null)
      dtm.removeNodeFromParent(selectedNode);
  }

  /**
   * Records the last selected node; it becomes null when the selection is cleared, and later adds
   * then target the root.
   */
  public void valueChanged(TreeSelectionEvent e) {
    selectedNode = (DefaultMutableTreeNode) jTree1.getLastSelectedPathComponent();
    if (selectedNode == null) return;
  }

  /**
   * Asks for a name and adds an empty directory node, placed by the same selection rule as Add
   * Files; no folder is created on disk.
   */
  public void jBCreateDirectory_actionPerformed(ActionEvent e)
  {
    String dirName = JOptionPane.showInputDialog(null, "What should the directory be called?", "Directory Name", JOptionPane.QUESTION_MESSAGE);
    if (dirName == null || dirName.equals("")) {//do nothing, they cancelled the box or didn't type anything in it
    }
    else {//we have a directory, so add it to the list
      // Flags are false and the source path is empty; getJSetupFileNodes returns only files, so
      // this directory reaches the config only if files end up inside it.
      JSetupFileNode dir = new JSetupFileNode(dirName, "","", false,false,false, true);
      DefaultMutableTreeNode dirTreeNode = new DefaultMutableTreeNode(dir);
      if (selectedNode == null)//we're in the root directory
      {
        topNode.add(dirTreeNode);
      }
      else if ((( JSetupFileNode)selectedNode.getUserObject()).isDirectory)//selected node is directory, add new dir to it as a subdir
      {
        selectedNode.add(dirTreeNode);
      }
      else {//selectedNode is a regular file node, so add the new dir to the same level of the selection
        ((DefaultMutableTreeNode) selectedNode.getParent()).add(dirTreeNode);
      }
    }
    // Also runs after a cancel, which only redraws the unchanged tree.
    dtm.reload();
  }
}
