/*
 * Drives the serials dialog opened from step four. The generate helper answers the two-field
 * Generate prompt and optionally the message that follows it. The first test mixes a valid format,
 * a count that is not a number and a format with no placeholders, then checks the message texts
 * and the stored serials. The second test adds serials by hand, imports a list, removes one,
 * exports the rest and finally cancels, checking that Cancel leaves step four's vector and list
 * unchanged.
 */
package velsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.Test;

public class SerialsTest extends GuiTest {
    // answers the Generate Serials prompt, then the message that follows it, if any
    static void generate(final String format, final String count, final boolean message) {
        // Field 0 takes the format and field 1 the count; the follow-up handler is armed only
        // after OK, so it waits for the message produced by generating.
        when(JOptionPane.class, w -> {
            List<JTextField> fields = all(w, JTextField.class);
            fields.get(0).setText(format);
            fields.get(1).setText(count);
            ok(w);
            if (message) {
                when(JOptionPane.class, GuiTest::ok);
            }
        });
    }

    @Test
    public void generatedSerialsFollowTheFormatWithoutDuplicates() throws Exception {
        // No folder is needed, since serials do not depend on the file tree.
        final frmNewJSFour four = (frmNewJSFour) step(4, null);
        // The dialog is modal, so all of its actions run from the helper on the event thread while
        // jBAddSerial_actionPerformed blocks below.
        when(dlgAddSerials.class, w -> {
            dlgAddSerials d = (dlgAddSerials) w;
            // Five serials are made; the pattern checked below expects A as a letter, # as a
            // digit, N as a letter or digit, and the trailing an to come out as AN.
            generate("AA-##-N-an", "5", false);
            d.jBAddAutomatically_actionPerformed(null);
            // A count of "five" is not a number, so an error message appears and nothing is added.
            generate("#", "five", true);
            d.jBAddAutomatically_actionPerformed(null);
            // "x" has no placeholders, so all three results are the same: one is kept and two are
            // reported as duplicates, giving 5 + 1 = 6 serials.
            generate("x", "3", true);
            d.jBAddAutomatically_actionPerformed(null);
            d.jBOK_actionPerformed(null);
        });
        edt(() -> four.jBAddSerial_actionPerformed(null));
        assertTrue(said.toString().contains("There was an error with the input"));
        assertTrue(said.toString().contains("2 duplicates were found and removed"));
        assertEquals(6, four.vSerials.size());
        for (int i = 0; i < 5; i++) {
            assertTrue((String) four.vSerials.get(i), ((String) four.vSerials.get(i)).matches("[A-Z]{2}-[0-9]{2}-[A-Z0-9]-AN"));
        }
        assertEquals("x", four.vSerials.get(5));
        assertEquals(6, four.jListSerials.getModel().getSize());
    }

    @Test
    public void manualImportExportRemoveAndCancel() throws Exception {
        final frmNewJSFour four = (frmNewJSFour) step(4, null);
        final File list = file("list.txt");
        Files.write(list.toPath(), Arrays.asList("I-1", "I-2"));
        final File out = new File(tmp.getRoot(), "out.txt");
        when(dlgAddSerials.class, w -> {
            dlgAddSerials d = (dlgAddSerials) w;
            // An input dialog is closed with OK after its value is set to the given text.
            when(JOptionPane.class, input -> ok(input, "M-1"));
            d.jBAddManually_actionPerformed(null);
            // The second M-1 is refused as already included, and that message is closed too.
            when(JOptionPane.class, input -> {
                ok(input, "M-1");
                when(JOptionPane.class, GuiTest::ok);
            });
            d.jBAddManually_actionPerformed(null);
            when(JFileChooser.class, chooser -> {
                choose(chooser, list);
                when(JOptionPane.class, GuiTest::ok);
            });
            d.jBImportList_actionPerformed(null);
            // Index 1 is I-1, which comes after M-1, so [M-1, I-2] remains and is exported.
            d.jListSerials.setSelectedIndex(1);
            d.jBRemoveSerial_actionPerformed(null);
            when(JFileChooser.class, chooser -> {
                choose(chooser, out);
                when(JOptionPane.class, GuiTest::ok);
            });
            d.jBExport_actionPerformed(null);
            d.jBOK_actionPerformed(null);
        });
        edt(() -> four.jBAddSerial_actionPerformed(null));
        assertTrue(said.toString().contains("has already been included"));
        assertTrue(said.toString().contains("2 serial numbers were added"));
        assertEquals(Arrays.asList("M-1", "I-2"), four.vSerials);
        assertEquals(four.vSerials, Files.readAllLines(out.toPath()));

        // A copy is taken because step four's vector is what the dialog's OK or Cancel would
        // change.
        final Vector before = new Vector(four.vSerials);
        when(dlgAddSerials.class, w -> {
            dlgAddSerials d = (dlgAddSerials) w;
            when(JOptionPane.class, input -> ok(input, "M-2"));
            d.jBAddManually_actionPerformed(null);
            d.jBCancel_actionPerformed(null);
        });
        edt(() -> four.jBAddSerial_actionPerformed(null));
        assertEquals(before, four.vSerials);
        assertEquals(2, four.jListSerials.getModel().getSize());
    }
}
