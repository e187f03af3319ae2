/*
 * Swing file-chooser filter that accepts directories, so folder navigation still works, and files
 * whose lowercased name ends in ".rtf".
 */
package velsanex;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class RTFFileFilter extends FileFilter {
    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".rtf");
    }

    public String getDescription() {
        return "Rich Text Files (*.rtf)";
    }
}
