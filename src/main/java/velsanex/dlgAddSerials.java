/*
 * Lets the user build a list of serial strings in a Swing dialog, editing the Vector passed to the
 * constructor in place while keeping a copy taken first for Cancel. Each button reaches its
 * handler through a small adapter class, and each handler that changes vSerials then calls
 * setListData so the JList shows the vector again. Serials can be typed in, generated from a
 * format pattern, read one per line from a file, removed by selection, or written one per line to
 * a file. OK hands the edited vector to the owning frame, Cancel hands it the copy, and both then
 * dispose the dialog.
 */
package velsanex;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.security.SecureRandom;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

// this guy will be used to collect the serial numbers. But could be used for any if desired.
public class dlgAddSerials extends JDialog {
	JPanel panel1 = new JPanel();
	JLabel jLAddSerial = new JLabel();
	JScrollPane jScrollPane1 = new JScrollPane();
	JList jListSerials = new JList();
	JButton jBAddManually = new JButton();
	JButton jBAddAutomatically = new JButton();
	JButton jBImportList = new JButton();
	/**
	 * This is the caller's vector itself, so every add and remove below changes the list the
	 * caller passed in.
	 */
	Vector vSerials = null;
	Vector vCopy = new Vector(); // a copy of the vSerials so that we can
									// rollback to it if the users chooses to
									// cancel the dialog box.
	JButton jBRemoveSerial = new JButton();
	JButton jBExport = new JButton();
	JButton jBOK = new JButton();
	JButton jBCancel = new JButton();
	/**
	 * Owner that receives the result on OK or Cancel; it stays null when the dialog is built
	 * without an owner.
	 */
	frmNewJSFour reference = null;

	/**
	 * If frame is not a frmNewJSFour, the cast throws, the exception is only printed and jbInit
	 * never runs. Because jbInit ends with setVisible(true), a modal dialog makes this constructor
	 * block until OK or Cancel disposes it.
	 */
	public dlgAddSerials(Frame frame, String title, boolean modal, Vector v) {
		super(frame, title, modal);
		try {
			// copy in the vector
			vSerials = v;
			for (int i = 0; i < vSerials.size(); i++) {
				vCopy.add(vSerials.get(i));
			}
			reference = (frmNewJSFour)frame;
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * With no owner, reference stays null, so OK and Cancel only close the dialog and hand nothing
	 * back.
	 */
	public dlgAddSerials() {
		this(null, "", false, new Vector());
	}

	private void jbInit() throws Exception {
		panel1.setLayout(null);
		jLAddSerial
				.setText("Listed below are your current serials.");
		jLAddSerial.setBounds(new Rectangle(9, 10, 491, 22));
		jScrollPane1.setBounds(new Rectangle(9, 35, 491, 206));
		jBAddManually.setBounds(new Rectangle(9, 248, 158, 26));
		jBAddManually.setText("Add Serial Manually");
		jBAddManually.addActionListener(new dlgAddSerials_jBAddManually_actionAdapter(this));
		jBAddAutomatically.setText("Generate Serials");
		jBAddAutomatically.addActionListener(new dlgAddSerials_jBAddAutomatically_actionAdapter(this));
		jBAddAutomatically.setBounds(new Rectangle(175, 248, 158, 26));
		jBImportList.setText("Import List");
		jBImportList.addActionListener(new dlgAddSerials_jBImportList_actionAdapter(this));
		jBImportList.setBounds(new Rectangle(342, 248, 158, 26));
		jBRemoveSerial.setBounds(new Rectangle(91, 279, 158, 26));
		jBRemoveSerial.setText("Remove Serial");
		jBRemoveSerial.addActionListener(new dlgAddSerials_jBRemoveSerial_actionAdapter(this));
		jBExport.setBounds(new Rectangle(263, 279, 158, 26));
		jBExport.setSelectedIcon(null);
		jBExport.setText("Export List");
		jBExport.addActionListener(new dlgAddSerials_jBExport_actionAdapter(this));
		jBOK.setBounds(new Rectangle(377, 318, 122, 27));
		jBOK.setText("OK");
		jBOK.addActionListener(new dlgAddSerials_jBOK_actionAdapter(this));
		jBCancel.setBounds(new Rectangle(245, 318, 122, 27));
		jBCancel.setText("Cancel");
		jBCancel.addActionListener(new dlgAddSerials_jBCancel_actionAdapter(this));
		this.getContentPane().add(panel1);
		panel1.add(jLAddSerial, null);
		panel1.add(jScrollPane1, null);
		panel1.add(jBAddManually, null);
		jScrollPane1.getViewport().add(jListSerials, null);
		panel1.add(jBImportList, null);
		panel1.add(jBAddAutomatically, null);
		panel1.add(jBRemoveSerial);
		panel1.add(jBExport);
		panel1.add(jBOK);
		panel1.add(jBCancel);
		pack();
		// The size is set after pack so that getInsets reports the real window borders, giving a
		// 518 by 395 client area whatever the decoration size.
		this.setSize(
                518 + this.getInsets().left + this.getInsets().right,
				395 + this.getInsets().top + this.getInsets().bottom);

		// Get the size of the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		// Determine the new location of the window
		Dimension frameSize = getSize();
		// Clamping to the screen keeps the centring offsets at zero or above, so an oversized
		// dialog still opens with its top-left corner on screen.
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		this.setLocation((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2);
		jListSerials.setListData(vSerials); // just to be safe.
		this.setVisible(true);
	}

	/**
	 * Asks for a format and a count, then appends that many random serials and removes duplicates
	 * across the whole vector, including serials that were already there.
	 */
	void jBAddAutomatically_actionPerformed(ActionEvent e) {
		Object[] objMessage = new Object[4];
		objMessage[0] = "Format (A = character, N = num or char, # = number)";
		objMessage[1] = new JTextField();
		objMessage[2] = "Number of serials to generate.";
		objMessage[3] = new JTextField();
		if (JOptionPane.showConfirmDialog(null, objMessage, "Generate Serials",
				JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
			// let's see about extracting the input data.
			try {
				// make sure the count is a number.
				Integer.parseInt(((JTextField)objMessage[3]).getText());
			} catch (Exception except) {
				// Reached when the count is not an integer; nothing has been added yet, so
				// returning leaves the list unchanged.
				JOptionPane.showMessageDialog(null,
						"There was an error with the input. Please try again.");
				return;
			}
			// 'A' positions draw from these 21 letters; the second table adds the ten digits,
			// giving 31 symbols for 'N'.
			String[] letters = { "A", "B", "C", "D", "E", "F", "G", "H", "I",
					"J", "L", "M", "N", "O", "P", "Q", "R", "V", "W", "Y", "Z" };
			String[] lettersAndNums = { "A", "B", "C", "D", "E", "F", "G",
					"H", "I", "J", "L", "M", "N", "O", "P", "Q", "R", "V", "W",
					"Y", "Z", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0" };
			String strInput = ((JTextField)objMessage[1]).getText();
			String thisSerial = "";
			SecureRandom random = new SecureRandom();
			
			// build each serial from the format string
			for (int i = 0; i < Integer.parseInt(((JTextField)objMessage[3]).getText()); i++) {
				// The loop test re-parses the count field on every pass, so a count of zero or
				// below adds nothing.
				thisSerial = "";
				// 'A' gives a letter, '#' a digit 0 to 9 and 'N' a letter or digit; lowercase 'a'
				// and 'n' write a literal capital A or N, and any other character is copied. For
				// example "AA-##" could give "QZ-07", and "a#" always starts with A.
				for (int j = 0; j < strInput.length(); j++) {
					if (strInput.charAt(j) == 'A') {
						thisSerial += (letters[random.nextInt(letters.length)]);
					} else if (strInput.charAt(j) == '#') {
						thisSerial += ("" + random.nextInt(10));
					} else if (strInput.charAt(j) == 'N') {
						thisSerial += lettersAndNums[random.nextInt(lettersAndNums.length)];
					} else if (strInput.charAt(j) == 'a') { // we passed in a
															// lowercase a.
						thisSerial += "A";
					} else if (strInput.charAt(j) == 'n') { // we passed in a
															// lowercase n.
						thisSerial += "N";
					} else { // other character
						thisSerial += strInput.charAt(j);
					}
				}
				vSerials.add(thisSerial);
			}
			// if there are some duplicates in there, remove them.
			int duplicatesFound = 0;
			if(vSerials.size() > 1) {
				// Each entry is compared with the later ones; on a match the earlier entry is
				// removed, and i steps back so the element that slid into its slot is checked too.
				// Only the last copy survives: [X, Y, X] loses index 0, leaving [Y, X] with
				// duplicatesFound at 1.
				for(int i = 0; i < vSerials.size(); i++) {
					for(int j = i + 1; j < vSerials.size(); j++) {
						if(vSerials.get(i).equals(vSerials.get(j))) {
							vSerials.remove(i);
							i--;
							duplicatesFound++;
							break;
						}
					}
				}
			}
			if(duplicatesFound > 0) {
				JOptionPane.showMessageDialog(null, "Note that " + duplicatesFound + " duplicates were found and removed.");
			}
			// now we fill that baby up.
			jListSerials.setListData(vSerials);
		}
	}

	/**
	 * A cancelled prompt (null) or empty text adds nothing, and text equal to an existing entry is
	 * refused with a message.
	 */
	public void jBAddManually_actionPerformed(ActionEvent e) {
		String retVal = JOptionPane
				.showInputDialog(null,
						"Please enter in the serial that you would like to include:");
		if (retVal != null && !retVal.equals("")) {
			// need to check for duplicates.
			for (int i = 0; i < vSerials.size(); i++) {
				if (vSerials.get(i).equals(retVal)) {
					JOptionPane
							.showMessageDialog(null,
									"Sorry but the serial number that you have entered has already been included.");
					return;
				}
			}
			// good to go
			vSerials.add(retVal);
			jListSerials.setListData(vSerials);
		}
	}

	public void jBOK_actionPerformed(ActionEvent e) {
		if (reference != null)
			reference.addSerials(vSerials);
		dispose();
	}

	/**
	 * Hands back the snapshot taken in the constructor instead of vSerials.
	 */
	public void jBCancel_actionPerformed(ActionEvent e) {
		if (reference != null)
			reference.addSerials(vCopy);
		dispose();
	}

	/**
	 * Adds every line of the chosen file as a serial, blank lines included and with no duplicate
	 * check, and reports how many lines were read.
	 */
	public void jBImportList_actionPerformed(ActionEvent e) {
		JFileChooser jfc = new JFileChooser();
		if (jfc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			// check to make sure that it isn't a directory.
			if (!jfc.getSelectedFile().isDirectory()) {

				String inputSerial = "";
				BufferedReader br = null;
				FileReader fr = null;
				int counter = 0;
				try {
					fr = new FileReader(jfc.getSelectedFile());
					br = new BufferedReader(fr);

					while ((inputSerial = br.readLine()) != null) {
						vSerials.add(inputSerial);
						counter++;
					}
					fr.close();
					br.close();
					JOptionPane.showMessageDialog(null, counter
							+ " serial numbers were added to the list.");
				} catch (Exception except) {
					// On a read failure both readers are closed and their errors ignored, and the
					// method returns before the list is redrawn.
					try {
						if (fr != null) {
							fr.close();
						}
						if (br != null) {
							br.close();
						}
					} catch (Exception except2) {
					}
					JOptionPane
							.showMessageDialog(null,
									"An error occurred while reading the file.");
					return;
				}

				jListSerials.setListData(vSerials);
			}
		}
	}

	/**
	 * getSelectedIndex returns -1 when nothing is selected, so only a real selection removes an
	 * entry, and only the lowest selected index goes.
	 */
	public void jBRemoveSerial_actionPerformed(ActionEvent e) {
		if (jListSerials.getSelectedIndex() >= 0) {
			vSerials.remove(jListSerials.getSelectedIndex());
		}
		jListSerials.setListData(vSerials); // just to be safe, lets re-draw.
	}

	/**
	 * A cancelled chooser or an empty file name writes nothing; the TXT filter only limits which
	 * files the chooser lists.
	 */
	public void jBExport_actionPerformed(ActionEvent e) {
		JFileChooser jfc = new JFileChooser();
		jfc.setFileFilter(new TXTFileFilter());
		FileWriter fw = null;
		PrintWriter pw = null;
		if (jfc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION
				&& jfc.getSelectedFile() != null
				&& !jfc.getSelectedFile().getName().equals("")) {
			// the dude wants to write the file..
			try {
				fw = new FileWriter(jfc.getSelectedFile());
				pw = new PrintWriter(fw);
				for (int i = 0; i < vSerials.size(); i++) {
					pw.println(vSerials.get(i));
				}
				// close everything.
				fw.close();
				pw.close();
				// PrintWriter records write errors instead of throwing them, so checkError is how
				// a failed write reaches the catch block and its message.
				if (pw.checkError())
					throw new Exception();
				JOptionPane.showMessageDialog(null, "All " + vSerials.size()
						+ " serial numbers were transferred.");
			} catch (Exception ex) {
				try {
					if (fw != null) {
						fw.close();
					}
					if (pw != null) {
						pw.close();
					}
				} catch (Exception ex2) {
				}
				JOptionPane.showMessageDialog(null,
						"There was an error writing the serials to a file.");
				return;
			}

		}
	}

}
