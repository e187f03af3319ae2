/*
 * Forwards clicks of the billboard Browse button to frmNewJSFive.jBBrowseBoard_actionPerformed,
 * which lets the user pick a GIF image path.
 */
package velsanex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class frmNewJSFive_jBBrowseBoard_actionAdapter
    implements ActionListener {
    frmNewJSFive adaptee;

    frmNewJSFive_jBBrowseBoard_actionAdapter(frmNewJSFive adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jBBrowseBoard_actionPerformed(e);
    }
}
