package velsanex;

import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

// Drives the wizard's windows: modal dialogs block their caller, so a helper thread
// finds the showing dialog and acts on it on the event thread.
public abstract class GuiTest {
    /**
     * A fresh folder for each test, deleted after it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // every JOptionPane message the helpers closed, for the tests to check
    static StringBuilder said = new StringBuilder();

    /**
     * Disposes every window, hidden ones too, such as a main frame a step left behind, so the next
     * test's find only sees its own windows.
     */
    @After
    public void disposeAll() throws Exception {
        edt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        // said is static and shared by all tests, so it is cleared here after each one.
        said.setLength(0);
    }

    static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    // waits for a showing window that is of the type or holds a component of it
    static Window find(Class<?> type) throws InterruptedException {
        // Polls 200 times at 50 ms, about ten seconds, then returns null instead of failing.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                // Also matches by content, because JOptionPane and JFileChooser show inside a
                // dialog that is not of their type.
                if (w.isShowing() && (type.isInstance(w) || !all(w, type).isEmpty())) {
                    return w;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    static <T> T shown(Class<T> type) throws InterruptedException {
        Window w = find(type);
        assertNotNull(type.getName() + " is not showing", w);
        // The cast fails for a window that was matched only by a component it holds, so use this
        // only with window types.
        return type.cast(w);
    }

    // from a helper thread: when such a window shows, act on it on the event thread
    static void when(final Class<?> type, final Consumer<Window> act) {
        // Start the helper before the call that opens the modal dialog, because that call does not
        // return until the dialog closes.
        new Thread(() -> {
            try {
                final Window w = find(type);
                // If nothing showed in time, act receives null.
                edt(() -> act.accept(w));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    static <T> List<T> all(Container c, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) {
                found.add(type.cast(k));
            }
            if (k instanceof Container) {
                found.addAll(all((Container) k, type));
            }
        }
        return found;
    }

    // closes a JOptionPane with OK, typing the text first into an input dialog
    static void ok(Window w, String text) {
        JOptionPane pane = all(w, JOptionPane.class).get(0);
        said.append(pane.getMessage()).append('\n');
        if (text != null) {
            // The input value is set before setValue, because setValue closes the pane and the
            // input dialog reads the value then.
            pane.setInputValue(text);
        }
        pane.setValue(JOptionPane.OK_OPTION);
    }

    static void ok(Window w) {
        ok(w, null);
    }

    static void choose(Window w, File f) {
        JFileChooser fc = all(w, JFileChooser.class).get(0);
        fc.setSelectedFiles(new File[] {f});
        // Closes the chooser as if its approve button had been pressed.
        fc.approveSelection();
    }

    static void select(JTree tree, DefaultMutableTreeNode node) {
        tree.setSelectionPath(node == null ? null : new TreePath(node.getPath()));
    }

    // OK with no selection, then on a folder (each refused with a message), then on the file
    static void refuseThenPick(JTree tree, Runnable ok, DefaultMutableTreeNode folder, DefaultMutableTreeNode file) {
        // Each refusal shows one message that blocks ok.run, so one helper is queued before each
        // of the first two calls. The third call closes the dialog without a message.
        when(JOptionPane.class, GuiTest::ok);
        ok.run();
        when(JOptionPane.class, GuiTest::ok);
        select(tree, folder);
        ok.run();
        select(tree, file);
        ok.run();
    }

    static DefaultMutableTreeNode child(DefaultMutableTreeNode node, String name) {
        for (int i = 0; i < node.getChildCount(); i++) {
            DefaultMutableTreeNode c = (DefaultMutableTreeNode) node.getChildAt(i);
            // Assumes every child holds a JSetupFileNode.
            if (((JSetupFileNode) c.getUserObject()).strFileName.equals(name)) {
                return c;
            }
        }
        return null;
    }

    // a folder "proj" holding a.txt and docs/b.txt
    File project() throws Exception {
        // file creates missing parent folders. The two getParentFile calls climb from b.txt up to
        // proj.
        file("proj/a.txt");
        return file("proj/docs/b.txt").getParentFile().getParentFile();
    }

    File file(String path) throws Exception {
        File f = new File(tmp.getRoot(), path);
        f.getParentFile().mkdirs();
        f.createNewFile();
        return f;
    }

    // a new installation walked with Continue from the main window to the given step
    // (with a folder added in step 2 through Add Files, when one is given)
    static Window step(int n, final File folder) throws Exception {
        // Each call builds its own main window, and disposeAll closes it afterwards.
        final frmMain m = new frmMain();
        edt(() -> m.jbNewConfig_actionPerformed(null));
        final frmNewJSOne one = shown(frmNewJSOne.class);
        if (n == 1) {
            return one;
        }
        edt(() -> one.jBContinue_actionPerformed(null));
        final frmNewJSTwo two = shown(frmNewJSTwo.class);
        if (folder != null) {
            when(JFileChooser.class, w -> choose(w, folder));
            edt(() -> two.jBAddFiles_actionPerformed(null));
        }
        if (n == 2) {
            return two;
        }
        edt(() -> two.jBContinue_actionPerformed(null));
        final frmNewJSThree three = shown(frmNewJSThree.class);
        if (n == 3) {
            return three;
        }
        when(JOptionPane.class, GuiTest::ok); // the purchase reminder
        edt(() -> three.jBContinue_actionPerformed(null));
        final frmNewJSFour four = shown(frmNewJSFour.class);
        if (n == 4) {
            return four;
        }
        edt(() -> four.jBContinue_actionPerformed(null));
        return shown(frmNewJSFive.class);
    }
}
