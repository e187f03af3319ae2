/*
 * Drives step three. The test checks that the shortcut dialog built modally shows step three's
 * tree as its root, that OK on a file adds a shortcut string and that a folder is refused. It then
 * checks that removing an entry and pressing Continue, which shows a purchase message first,
 * stores the remaining shortcuts and the install-type names.
 */
package velsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class StepThreeTest extends GuiTest {
    @Test
    public void shortcutsToFilesAreListedRemovedAndStored() throws Exception {
        final frmNewJSThree three = (frmNewJSThree) step(3, project());
        final DefaultMutableTreeNode proj = child(three.recentTree, "proj");
        // The modal constructor blocks until the helper has read the tree root and disposed the
        // dialog.
        final Object[] modalRoot = new Object[1];
        when(dlgCreateShortcut.class, w -> {
            modalRoot[0] = ((dlgCreateShortcut) w).jTree1.getModel().getRoot();
            w.dispose();
        });
        edt(() -> new dlgCreateShortcut(three, "Create Shortcut", true, three.recentTree));
        assertEquals(three.recentTree, modalRoot[0]);

        // This call returns while the dialog is open, so the test finds it and drives it directly
        // on the event thread.
        edt(() -> three.jBCreateShortcut_actionPerformed(null));
        final dlgCreateShortcut dlg = shown(dlgCreateShortcut.class);
        edt(() -> {
            select(dlg.jTree1, child(proj, "a.txt"));
            dlg.jTFIcon.setText("app.ico");
            dlg.jBOK_actionPerformed(null);
        });
        // The shortcut string holds the install path, "Shortcut to" plus the file name, and the
        // icon text.
        assertEquals("CSCT [pathtoInstall]/proj/a.txt, Shortcut to a.txt, app.ico", three.vShortcuts.get(0));

        edt(() -> three.jBCreateShortcut_actionPerformed(null));
        final dlgCreateShortcut dirDlg = shown(dlgCreateShortcut.class);
        when(JOptionPane.class, GuiTest::ok);
        edt(() -> {
            select(dirDlg.jTree1, proj);
            dirDlg.jBOK_actionPerformed(null);
        });
        assertTrue(said.toString().contains("cannot create a shortcut to a directory"));
        assertEquals(1, three.vShortcuts.size());

        // The entry is added straight to the list without the dialog, giving two entries before
        // index 0 is removed.
        three.addShortcutKey("CSCT [pathtoInstall]/proj/docs/b.txt, b, ");
        edt(() -> {
            three.jListShortcuts.setSelectedIndex(0);
            three.jBRemoveShortcut_actionPerformed(null);
            three.jTFTypi.setText("Standard");
        });
        when(JOptionPane.class, GuiTest::ok);
        edt(() -> three.jBContinue_actionPerformed(null));
        shown(frmNewJSFour.class);
        assertTrue(said.toString().contains("Please purchase JSetup"));
        assertEquals(java.util.Arrays.asList("CSCT [pathtoInstall]/proj/docs/b.txt, b, "), three.jscfg.alShortcuts);
        // The full name keeps its default text, while the typical name takes the edited field.
        assertEquals("Full", three.jscfg.fullName);
        assertEquals("Standard", three.jscfg.typicalName);
    }
}
