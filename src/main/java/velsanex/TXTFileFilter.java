/*
 * Swing file-chooser filter that accepts directories and any file ending in ".txt" in any letter
 * case.
 */
package velsanex;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class TXTFileFilter extends FileFilter {
    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".txt");
    }

    public String getDescription() {
        return "Text Files (*.txt)";
    }
}
