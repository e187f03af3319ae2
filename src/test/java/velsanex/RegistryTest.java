/*
 * Drives the registry dialog. The test checks its size when built modal and non-modal, and checks
 * the seven root hives and their default values. It then checks that New Key refuses to run
 * without a usable selection or without a name, that a key is created under the selected hive with
 * a backslash path and its own (default) value, and that the value-name field follows the radio
 * buttons.
 */
package velsanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class RegistryTest extends GuiTest {
    /**
     * Returns the user object of the i-th child, cast to JSetupRegistryNode.
     */
    static JSetupRegistryNode value(DefaultMutableTreeNode node, int i) {
        return (JSetupRegistryNode) ((DefaultMutableTreeNode) node.getChildAt(i)).getUserObject();
    }

    @Test
    public void createKeyUnderTheSelectedKeyAndToggleTheValueName() throws Exception {
        // The width is kept in an array because the lambda can only capture effectively final
        // variables; the modal constructor blocks until the helper thread disposes the dialog.
        final int[] modalWidth = new int[1];
        when(dlgAddRegistry.class, w -> {
            modalWidth[0] = w.getWidth();
            w.dispose();
        });
        edt(() -> new dlgAddRegistry(null, "Registry", true));
        assertTrue(modalWidth[0] > 561);

        final dlgAddRegistry d = new dlgAddRegistry();
        assertTrue(d.getWidth() > 561 && d.getHeight() > 384);
        final DefaultMutableTreeNode top = d.dtmnTopNode;
        assertEquals(7, top.getChildCount());
        assertEquals("HKEY_CLASSES_ROOT", value(top, 0).keyLocation);
        assertEquals("HKEY_USERS", value(top, 6).keyLocation);
        // Child 2 is the HKEY_CURRENT_USER hive, as the key path asserted further down shows.
        final DefaultMutableTreeNode user = (DefaultMutableTreeNode) top.getChildAt(2);
        assertEquals("(default)", value(user, 0).keyValueName);

        when(JOptionPane.class, GuiTest::ok);
        // First with nothing selected, then with row 0, the root, selected: both attempts are
        // refused with the same message and nothing is added.
        edt(() -> {
            d.jTFKey.setText("Software");
            d.jBNewKey_actionPerformed(null);
        });
        when(JOptionPane.class, GuiTest::ok);
        edt(() -> {
            d.jTRegKeys.setSelectionRow(0);
            d.jBNewKey_actionPerformed(null);
        });
        assertEquals(7, top.getChildCount());
        when(JOptionPane.class, GuiTest::ok);
        edt(() -> {
            // Row 3 is the HKEY_CURRENT_USER hive, with the root at row 0; an empty name is
            // refused, so the hive keeps only its (default) value.
            d.jTRegKeys.setSelectionRow(3);
            d.jTFKey.setText("");
            d.jBNewKey_actionPerformed(null);
        });
        assertTrue(said.toString().contains("You must selected a key first.\nYou must selected a key first."));
        assertTrue(said.toString().contains("you must give the key a name first"));
        assertEquals(1, user.getChildCount());

        // The selection is still on row 3, so the new key becomes child 1 of the hive, after its
        // (default) value.
        edt(() -> {
            d.jTFKey.setText("Software");
            d.jBNewKey_actionPerformed(null);
        });
        DefaultMutableTreeNode key = (DefaultMutableTreeNode) user.getChildAt(1);
        assertTrue(value(user, 1).isKey);
        assertEquals("HKEY_CURRENT_USER\\Software", value(user, 1).keyLocation);
        assertEquals("Software", key.toString());
        assertEquals("(default)", value(key, 0).keyValueName);
        assertEquals("HKEY_CURRENT_USER\\Software", value(key, 0).keyLocation);

        // doClick fires the radio buttons' action handling, which enables the value-name field
        // only for a named value.
        edt(() -> d.jRBOtherValue.doClick());
        assertTrue(d.jTFValueName.isEnabled());
        edt(() -> d.jRBDefaultValue.doClick());
        assertFalse(d.jTFValueName.isEnabled());
    }
}
