/*
 * Drives step five. The test checks that choosing the file to run refuses an empty selection and a
 * folder before accepting a file, that Browse fills in the readme path, and that Continue stores
 * the launch file, readme and uninstaller setting only while their boxes are ticked. It also
 * expects the billboard text to stay empty in the config and the finish window to appear.
 */
package velsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class StepFiveTest extends GuiTest {
    @Test
    public void fileToExecuteAndContinueStoreOnlyTickedTouches() throws Exception {
        // A project folder is added in step two, so its files appear in step five's tree.
        final frmNewJSFive five = (frmNewJSFive) step(5, project());
        final DefaultMutableTreeNode proj = child(five.recentTree, "proj");
        when(dlgFileToExecute.class, w -> {
            dlgFileToExecute d = (dlgFileToExecute) w;
            // Both refusals are closed by the helper; the third OK accepts a.txt, whose install
            // path then labels the button.
            refuseThenPick(d.jTree1, () -> d.jBOK_actionPerformed(null), proj, child(proj, "a.txt"));
        });
        edt(() -> five.jBFileToExecute_actionPerformed(null));
        assertTrue(said.toString().contains("Please select a file.\nPlease select a file instead of a directory."));
        assertEquals("[pathtoInstall]/proj/a.txt", five.jBFileToExecute.getText());

        final File readme = file("readme.rtf");
        when(JFileChooser.class, w -> choose(w, readme));
        edt(() -> five.jBBrowse_actionPerformed(null));
        assertEquals(readme.getAbsolutePath(), five.jTFReadmeFile.getText());

        edt(() -> {
            five.jCKLaunchProg.setSelected(true);
            five.jCKShowReadme.setSelected(true);
            five.jCKIncludeUninstaller.setSelected(true);
            // The billboard text is typed, yet the config's billboard location is expected to stay
            // empty after Continue.
            five.jTFBillboard.setText("/art/board.gif");
            five.jBContinue_actionPerformed(null);
        });
        assertEquals("[pathtoInstall]/proj/a.txt", five.jscfg.strLaunchFile);
        assertEquals(readme.getAbsolutePath(), five.jscfg.strREADME);
        assertEquals("", five.jscfg.strBillboardLocation);
        assertTrue(five.jscfg.bUninstaller);
        shown(frmFinish.class);

        // Continue runs again on the same window after unticking, clearing the launch file and
        // readme to "" and turning the uninstaller flag off.
        edt(() -> {
            five.jCKLaunchProg.setSelected(false);
            five.jCKShowReadme.setSelected(false);
            five.jCKIncludeUninstaller.setSelected(false);
            five.jBContinue_actionPerformed(null);
        });
        assertEquals("", five.jscfg.strLaunchFile);
        assertEquals("", five.jscfg.strREADME);
        assertFalse(five.jscfg.bUninstaller);
    }
}
