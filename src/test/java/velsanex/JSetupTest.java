/*
 * Covers program start and the file filters. The first test starts the program through main,
 * checks the main window's title and button labels, and checks that New opens step one and hides
 * the main window. The second test checks that each of the four filters accepts folders and its
 * own extension in either case, rejects another filter's extension, and names the extension in its
 * description.
 */
package velsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.filechooser.FileFilter;

import org.junit.Test;

public class JSetupTest extends GuiTest {
    @Test
    public void startShowsMainWindowAndNewOpensStepOne() throws Exception {
        // main runs on the test thread; shown polls until the main window is actually showing.
        JSetup.main(new String[0]);
        final frmMain m = shown(frmMain.class);
        assertEquals("JSetup Installation Generator", m.getTitle());
        assertEquals("New JSetup Installation", m.jbNewConfig.getText());
        assertEquals("Open JSetup Installation", m.jbOpenConfig.getText());
        assertEquals("Exit JSetup", m.jbExit.getText());
        edt(() -> m.jbNewConfig_actionPerformed(null));
        assertEquals("JSetup Installation Generator - Step 1 out of 5", shown(frmNewJSOne.class).getTitle());
        assertFalse(m.isShowing());
    }

    @Test
    public void filtersTakeFoldersAndTheirExtensionInAnyCase() throws Exception {
        FileFilter[] filters = {new JSCFileFilter(), new RTFFileFilter(), new GIFFileFilter(), new TXTFileFilter()};
        String[] extensions = {"jsc", "rtf", "gif", "txt"};
        for (int i = 0; i < filters.length; i++) {
            assertTrue(filters[i].accept(tmp.newFolder("dir" + i)));
            assertTrue(filters[i].accept(file("a." + extensions[i])));
            assertTrue(filters[i].accept(file("B." + extensions[i].toUpperCase())));
            // (i + 1) % 4 picks the next filter's extension and wraps from txt back to jsc, so
            // each filter is shown one extension it must reject.
            assertFalse(filters[i].accept(file("c." + extensions[(i + 1) % 4])));
            assertTrue(filters[i].getDescription().contains(extensions[i]));
        }
    }
}
