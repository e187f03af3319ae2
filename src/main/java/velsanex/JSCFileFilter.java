/*
 * Swing file-chooser filter that accepts directories and files ending in ".jsc" in any letter
 * case, so "SETUP.JSC" also matches.
 */
package velsanex;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class JSCFileFilter extends FileFilter {
    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".jsc");
    }

    public String getDescription() {
        return "JSetup Installations (*.jsc)";
    }
}
