/*
 * Drives step two's file tree. The tests check that a whole folder comes in with its subfolders
 * and that a folder added with proj selected is placed inside it. They check that Continue
 * flattens the tree to files only, each Full by default and given a "[pathtoInstall]/" path, and
 * that the type prompt assigns the chosen types to a file or to every file of a folder. They also
 * cover Create Directory and Remove, and that unticking an install type is seen by a reused
 * step-three window.
 */
package velsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class StepTwoTest extends GuiTest {
    @Test
    public void aFolderComesInWholeAndContinueGivesInstallPaths() throws Exception {
        final frmNewJSTwo two = (frmNewJSTwo) step(2, project());
        DefaultMutableTreeNode proj = child(two.topNode, "proj");
        assertTrue(((JSetupFileNode) proj.getUserObject()).isDirectory);
        assertNotNull(child(proj, "a.txt"));
        assertNotNull(child(child(proj, "docs"), "b.txt"));

        final File more = file("more/m.txt").getParentFile();
        edt(() -> select(two.jTree1, proj));
        // With proj selected, the more folder is added inside proj, which gives the install path
        // proj/more/m.txt below.
        when(JFileChooser.class, w -> choose(w, more));
        edt(() -> two.jBAddFiles_actionPerformed(null));

        edt(() -> two.jBContinue_actionPerformed(null));
        Set<String> paths = new HashSet<String>();
        for (Object o : two.jscfg.alFiles) {
            JSetupFileNode f = (JSetupFileNode) o;
            // Only files reach alFiles; proj, docs and more are left out, and every file carries
            // the default Full type alone.
            assertTrue(f.bFull && !f.bTypi && !f.bMini && !f.isDirectory);
            paths.add(f.strInstallPath);
        }
        assertEquals(new HashSet<String>(java.util.Arrays.asList(
            "[pathtoInstall]/proj/a.txt", "[pathtoInstall]/proj/docs/b.txt", "[pathtoInstall]/proj/more/m.txt")), paths);
    }

    // Add Files with several types ticked, answering the prompt with Minimal alone
    static void addAsMinimal(final frmNewJSTwo two, final File f) throws Exception {
        // The prompt handler is armed from inside the chooser handler, so it waits for the prompt
        // that appears after the file is chosen; each checkbox is ticked only when its label is
        // Minimal.
        when(JFileChooser.class, w -> {
            when(JOptionPane.class, prompt -> {
                for (JCheckBox type : all(prompt, JCheckBox.class)) {
                    type.setSelected(type.getText().equals("Minimal"));
                }
                ok(prompt);
            });
            choose(w, f);
        });
        edt(() -> two.jBAddFiles_actionPerformed(null));
    }

    @Test
    public void withSeveralTypesTickedThePromptSetsTheFilesTypes() throws Exception {
        final frmNewJSTwo two = (frmNewJSTwo) step(2, null);
        final File a = file("a.txt");
        // With Minimal ticked alongside the default type, several types are active, so Add Files
        // asks which types the file belongs to.
        edt(() -> two.jCKMinimal.setSelected(true));
        addAsMinimal(two, a);
        JSetupFileNode added = (JSetupFileNode) child(two.topNode, "a.txt").getUserObject();
        assertTrue(!added.bFull && !added.bTypi && added.bMini);
        assertEquals(a.getAbsolutePath(), added.strPath);

        // For a folder the prompt's answer reaches its nested files, as b.txt under docs shows.
        addAsMinimal(two, project());
        assertTrue(((JSetupFileNode) child(two.topNode, "proj").getUserObject()).isDirectory);
        JSetupFileNode b = (JSetupFileNode) child(child(child(two.topNode, "proj"), "docs"), "b.txt").getUserObject();
        assertTrue(!b.bFull && !b.bTypi && b.bMini);
    }

    @Test
    public void createDirectoryAndRemoveFromList() throws Exception {
        final frmNewJSTwo two = (frmNewJSTwo) step(2, project());
        final DefaultMutableTreeNode proj = child(two.topNode, "proj");
        edt(() -> select(two.jTree1, proj));
        // The new directory is created under the selected proj node.
        when(JOptionPane.class, w -> ok(w, "lib"));
        edt(() -> two.jBCreateDirectory_actionPerformed(null));
        final DefaultMutableTreeNode lib = child(proj, "lib");
        assertTrue(((JSetupFileNode) lib.getUserObject()).isDirectory);

        // An empty name creates nothing, so proj still holds a.txt, docs and lib, three children.
        when(JOptionPane.class, w -> ok(w, ""));
        edt(() -> two.jBCreateDirectory_actionPerformed(null));
        assertEquals(3, proj.getChildCount());

        edt(() -> {
            select(two.jTree1, lib);
            two.jbRemove_actionPerformed(null);
        });
        assertNull(child(proj, "lib"));
        edt(() -> {
            // Removing with the top node selected leaves it in place as the model root, still
            // holding proj.
            select(two.jTree1, two.topNode);
            two.jbRemove_actionPerformed(null);
        });
        assertEquals(1, two.topNode.getChildCount());
        assertEquals(two.topNode, two.dtm.getRoot());
    }

    @Test
    public void untickingAnInstallTypeTakesEffect() throws Exception {
        final frmNewJSTwo two = (frmNewJSTwo) step(2, null);
        edt(() -> {
            two.jCKMinimal.setSelected(true);
            two.jBContinue_actionPerformed(null);
        });
        // The same step-three window is shown again after Back, so its Minimal field must follow
        // the new setting.
        final frmNewJSThree three = shown(frmNewJSThree.class);
        assertTrue(three.jTFMinimal.isEnabled());
        edt(() -> {
            three.jBBack_actionPerformed(null);
            two.jCKMinimal.setSelected(false);
            // The second Continue stores Minimal as off while Full stays on, and step three
            // disables its Minimal field.
            two.jBContinue_actionPerformed(null);
        });
        assertFalse(two.jscfg.bMini);
        assertTrue(two.jscfg.bFull);
        assertFalse(three.jTFMinimal.isEnabled());
    }
}
