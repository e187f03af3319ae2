package velsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JFileChooser;

import org.junit.Test;

public class StepOneTest extends GuiTest {
    @Test
    public void continuePutsTheDetailsInTheConfigAndBackReturns() throws Exception {
        final frmNewJSOne one = (frmNewJSOne) step(1, null);
        edt(() -> {
            one.jTFName.setText("Demo 2.0");
            one.jTACopyright.setText("(c) 2026\nDemo Inc.");
            // Index 1 gives a licence path under Licenses built with the platform separator.
            one.jCBLicense.setSelectedIndex(1);
            one.jCKOther.setSelected(false);
            one.jBContinue_actionPerformed(null);
        });
        assertEquals("Demo 2.0", one.jscfg.strName);
        assertEquals("(c) 2026 Demo Inc.", one.jscfg.strCPRT);
        assertEquals("Licenses" + File.separator + "GPLAgreement.rtf", one.jscfg.licensePath);
        assertTrue(one.jscfg.bWindows && one.jscfg.bMacOSX);
        assertFalse(one.jscfg.bOther);

        final frmNewJSTwo two = shown(frmNewJSTwo.class);
        // Both steps hold the same config object, so later steps add to what step one filled in.
        assertSame(one.jscfg, two.jscfg);
        edt(() -> two.jBBack_actionPerformed(null));
        assertSame(one, shown(frmNewJSOne.class));
        // After Back, step one keeps the step-two window in reffNJT, so the next Continue shows
        // that same instance again.
        assertSame(two, one.reffNJT);
        edt(() -> one.jBContinue_actionPerformed(null));
        assertSame(two, shown(frmNewJSTwo.class));

        edt(() -> two.jBBack_actionPerformed(null));
        edt(() -> one.jBBack_actionPerformed(null));
        // Backing out of step one returns to the main window, which still holds this step-one
        // window in fNJO.
        assertSame(one, shown(frmMain.class).fNJO);
    }

    @Test
    public void licenceEntriesGiveTheirPathAndCustomBrowsesForAnRtf() throws Exception {
        final frmNewJSOne one = (frmNewJSOne) step(1, null);
        edt(() -> one.jCBLicense.setSelectedIndex(2));
        assertEquals("Licenses" + File.separator + "LGPLAgreement.rtf", one.licensePath);
        // Fixed licence entries disable Browse; only index 3, the custom entry, enables it.
        assertFalse(one.jBBrowse.isEnabled());
        edt(() -> one.jCBLicense.setSelectedIndex(3));
        assertTrue(one.jBBrowse.isEnabled());

        final File rtf = file("mine.rtf");
        final boolean[] rtfFilter = {false};
        when(JFileChooser.class, w -> {
            // The filter is read from the chooser while it is showing, before a file is chosen.
            rtfFilter[0] = all(w, JFileChooser.class).get(0).getFileFilter() instanceof RTFFileFilter;
            choose(w, rtf);
        });
        edt(() -> one.jBBrowse_actionPerformed(null));
        assertTrue(rtfFilter[0]);
        assertEquals(rtf.getAbsolutePath(), one.licensePath);
        edt(() -> one.jCBLicense.setSelectedIndex(0));
        assertEquals("Licenses" + File.separator + "CDLAgreement.rtf", one.licensePath);
    }
}
