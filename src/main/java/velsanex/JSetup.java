/*
 * Program entry point that ignores its arguments and only constructs a frmMain.
 */
package velsanex;

public class JSetup {
    public static void main(String[] args) {
        new frmMain();
    }
}
