/*
 * Plain holder for one setup project's settings: product strings, target platform flags, which of
 * three install types are enabled and their display names, and untyped lists for files, registry
 * keys, shortcuts, commands and serials, all public and mutable.
 */
package velsanex;

import java.util.ArrayList;

public class JSConfig {
	public String strName = "";
	public String strCPRT = "";
	public String licensePath = "";
	
	public boolean bWindows = true;
	public boolean bMacOSX = true;
	public boolean bOther = true;
	
	public boolean bFull = false;
	public boolean bTypi = false;
	public boolean bMini = false;
	
	public String fullName = "Full";
	public String typicalName = "Typical";
	public String minimalName = "Minimal";
	
	public ArrayList alFiles = new ArrayList();
	public ArrayList alRegKeys = new ArrayList();
	public ArrayList alShortcuts = new ArrayList();
	public ArrayList alCommands = new ArrayList();
	public ArrayList alSerials = new ArrayList();
	
	public boolean bUninstaller = false;
	
	public String strLaunchFile = "";
	public String strREADME = "";
	public String strBillboardLocation = "";
	
	public JSConfig() {	}
}
