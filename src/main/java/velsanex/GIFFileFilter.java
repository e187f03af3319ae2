/*
 * Swing file-chooser filter that accepts directories, so folders stay browsable, and any file
 * whose lowercased name ends in ".gif".
 */
package velsanex;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class GIFFileFilter extends FileFilter {
    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".gif");
    }

    public String getDescription() {
        return "GIF Images (*.gif)";
    }
}
