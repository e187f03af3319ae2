/*
 * Describes one file or directory to install, with its name, source path, target install path and
 * the install types (full, typical, minimal) that include it; toString builds its tree label.
 */
package velsanex;

public class JSetupFileNode {

	public String strFileName = "";
	public String strPath = "";
	public String strInstallPath = "";
	
	public boolean bFull = false;
	public boolean bTypi = false;
	public boolean bMini = false;
	
	public boolean isDirectory = false;

	public JSetupFileNode(String fileName, String filePath, String installPath, boolean full, boolean typi, boolean mini, boolean directory) {
		this.strFileName = fileName;
		this.strPath = filePath;
		this.strInstallPath = installPath;
		
		this.bFull = full;
		this.bTypi = typi;
		this.bMini = mini;		
		
		this.isDirectory = directory;
		
	}

	public String toString() {
		String temp = strFileName	;
		// Files list one letter per install type they belong to, so a file in full and minimal
		// reads "app.jar  ( F M )"; directories ignore the three flags.
		if (isDirectory == false) {
			temp = temp + "  ( ";
			if (bFull == true) {
				temp = temp + "F ";
			}
			if (bTypi == true) {
				temp = temp + "T ";
			}
			if (bMini == true) {
				temp = temp + "M ";
			}
			temp = temp + ")";
		} else {
			temp = temp + "  (Directory)"; 
		}
		
		
		return (temp);
	}


}
