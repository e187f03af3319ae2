/*
 * Drives step four's Add File dialog. The test checks that it refuses no selection and a folder,
 * then adds a.txt with default settings and b.txt with parameters, changed flags and a custom
 * file, comparing the exact command strings. It then checks that Continue keeps only the commands
 * left after a removal and opens step five.
 */
package velsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class StepFourTest extends GuiTest {
    @Test
    public void addAFileBuildsTheCommandAndRefusesNoFile() throws Exception {
        final frmNewJSFour four = (frmNewJSFour) step(4, project());
        final DefaultMutableTreeNode proj = child(four.dtmnRootNode, "proj");
        when(dlgAddFile.class, w -> {
            dlgAddFile d = (dlgAddFile) w;
            // The first pick is refused for having no file and then for being a directory before
            // a.txt is accepted with the dialog's defaults.
            refuseThenPick(d.jTree1, () -> d.jBOK_actionPerformed(null), proj, child(proj, "a.txt"));
        });
        edt(() -> four.jBAddFile_actionPerformed(null));
        assertTrue(said.toString().contains("A file must be selected"));
        assertTrue(said.toString().contains("A directory cannot be launched"));

        when(dlgAddFile.class, w -> {
            dlgAddFile d = (dlgAddFile) w;
            select(d.jTree1, child(child(proj, "docs"), "b.txt"));
            d.jTFParameters.setText("-q");
            // These choices change the five flag columns from 1, 0, 0, 1, 0 to 0, 0, 1, 0, 0 in
            // the command below, and replace the default file with done.flag.
            d.jCBWaitForFile.setSelected(false);
            d.jCBCreateFileIf.setSelected(true);
            d.jRBNonExistant.setSelected(true);
            d.jTFFile.setText("[pathtoInstall]/done.flag");
            d.jBOK_actionPerformed(null);
        });
        edt(() -> four.jBAddFile_actionPerformed(null));
        assertEquals(Arrays.asList(
            "CEXC [pathtoInstall]/proj/a.txt, , 1, 0, 0, 1, 0, [pathtoInstall]/PathToMyFile",
            "CEXC [pathtoInstall]/proj/docs/b.txt, -q, 0, 0, 1, 0, 0, [pathtoInstall]/done.flag"), four.vCommands);

        edt(() -> {
            // Removing index 0 drops the a.txt command, so Continue copies only the b.txt one into
            // alCommands.
            four.jListFiles.setSelectedIndex(0);
            four.jBRemoveFile_actionPerformed(null);
            four.jBContinue_actionPerformed(null);
        });
        assertEquals(1, four.jscfg.alCommands.size());
        assertTrue(((String) four.jscfg.alCommands.get(0)).contains("b.txt"));
        shown(frmNewJSFive.class);
    }
}
