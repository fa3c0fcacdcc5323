/*
 * A frame that collects a serial and a password with confirmation, validates them and passes them
 * to kb.Ʀ, showing progress and errors in a read-only message line below the fields. Its Register
 * and Close buttons, and Enter in any of the three text fields, route through report, which calls
 * register or disposes the frame. On success, finishRegistration stores the trimmed serial in kb.ƽ
 * and notifies the optional listener with its listenerId.
 */
package awl;

import aa.MarginPanel;
import aa.GridPanel;
import aa.BlankCanvas;
import aa.Listener;

import aun.ActionButton;
import aun.AppFrame;
import aun.CheckBox;
import aun.EditField;
import aun.TextLabel;

import ilab.util.Language;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.GridBagConstraints;
import java.awt.Panel;
import java.awt.Toolkit;

public class RegisterDialog extends AppFrame implements Listener {
	Listener listener;
	int listenerId;

	EditField serialField = new EditField(20);
	EditField passwordField = new EditField(20);
	EditField confirmField = new EditField(20);
	EditField messageField = new EditField(20);
	CheckBox checkBox;

	/**
	 * These ids travel from the buttons back into report; ACTION_CANCEL has no case there, so it
	 * is ignored.
	 */
	public static final int ACTION_REGISTER = 0;
	public static final int ACTION_CLOSE = 1;
	public static final int ACTION_CANCEL = 2;

	void showMessage(String message) {
		showMessage(message, Color.black);
	}

	void showMessage(String message, Color foreground) {
		messageField.setForeground(foreground);
		messageField.setText(message);
	}

	void finishRegistration() {
		kb.ƽ = serialField.getText().trim();
		if (isDemoSerial()) {
			kb.ƻ = false;
		} else {
			kb.ƻ = false;
			kb.Ƽ = false;
		}
		if (listener != null)
			listener.report(this, listenerId, null);
	}

	public void report(Object obj, int id, String value) {
		switch (id) {
		case ACTION_REGISTER:
			register();
			break;
		case ACTION_CLOSE:
			dispose();
			break;
		}
	}

	public RegisterDialog() {
		super(Language.translate("Registering", true));
	}

	public RegisterDialog(Listener listener, int listenerId) {
		this();
		this.listener = listener;
		this.listenerId = listenerId;

		setLayout(new BorderLayout());

		String userSerial = kb.ƽ;
		passwordField.setEchoCharacter('*');
		confirmField.setEchoCharacter('*');
		// A serial already held in kb.ƽ is pre-filled; otherwise the field starts empty.
		if (userSerial != null)
			serialField.setText(userSerial);

		messageField.setEditable(false);

		add("Center", createFields());
		add("South", messageField);
		// Packing first gives size() its real value for centring: a 300 by 200 window on a 1024 by
		// 768 screen lands at 362, 284.
		pack();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = size();
		move((screenSize.width - size.width) / 2, (screenSize.height - size.height) / 2);

		passwordField.setText("");
		pack();
	}

	public boolean action(Event e, Object o1) {
		if (e.target == serialField)
			report(this, ACTION_REGISTER, null);
		if (e.target == passwordField)
			report(this, ACTION_REGISTER, null);
		if (e.target == confirmField)
			report(this, ACTION_REGISTER, null);

		// Returning true marks every action event as handled, so none reach the parent.
		return true;
	}

	/**
	 * The checks run in order and stop at the first failure, which is shown in red with focus
	 * moved to the field. They check for an empty serial, then, unless the serial is the demo one,
	 * an empty password and a mismatch with the confirmation; a mismatch clears both fields.
	 */
	void register() {
		String serial = serialField.getText().trim();
		if (serial.length() == 0) {
			showError("Enter serial, please");
			serialField.requestFocus();
			return;
		}
		String password = passwordField.getText().trim();
		if (!isDemoSerial() && password.length() == 0) {
			showError("Type your old password or select new one, please");
			passwordField.requestFocus();
			return;
		}
		if (!isDemoSerial() && !password.equals(confirmField.getText().trim())) {
			showError("Password typed wrong, retype please");
			passwordField.setText("");
			confirmField.setText("");
			passwordField.requestFocus();
			return;
		}
		showMessage("Requesting license");
		// A non-null result is shown as the error; null counts as success.
		String error = kb.Ʀ(serial, password);
		if (error != null)
			showError(error);
		else {
			showMessage("Thank you");
			finishRegistration();
		}
	}

	void showError(String error) {
		showMessage(error, Color.red);
	}

	Panel createButtons() {
		GridPanel panel = new GridPanel(true);
		panel.addCell(new ActionButton(this, ACTION_REGISTER, Language.translate("Register")), 1, 0);
		panel.addCell(new BlankCanvas(), 1, 1, 1, 0);
		panel.addCell(new ActionButton(this, ACTION_CLOSE, Language.translate("Close")),
				GridBagConstraints.REMAINDER, 0);
		return panel;
	}

	boolean isDemoSerial() {
		// Compares the trimmed field text, so surrounding spaces still match the demo serial.
		return "ILAB-DEMO".equals(serialField.getText().trim());
	}

	Panel createFields() {
		GridPanel panel = new GridPanel(true);
		TextLabel labels[] = {
			new TextLabel(Language.translate("Serial")),
			new TextLabel(Language.translate("License")),
			new TextLabel(Language.translate("Password")),
			new TextLabel(Language.translate("Confirm")),
		};
		int fieldStretch;
		fieldStretch = GridBagConstraints.REMAINDER;
		panel.addCell(labels[0], 1, 1, 1, 1);
		panel.addCell(serialField, fieldStretch, 1, 1, 0);
		panel.addCell(labels[2], 1, 1, 0, 0);
		panel.addCell(passwordField, fieldStretch, 1, 1, 0);
		panel.addCell(labels[3], 1, 1, 0, 0);
		panel.addCell(confirmField, fieldStretch, 1, 1, 0);
		// An empty canvas spaces the button row away from the fields.
		panel.addCell(new BlankCanvas(), fieldStretch, 1, 1, 0);
		panel.addCell(createButtons(), fieldStretch, 1, 1, 0);

		return new MarginPanel(panel, null);
	}

	static int fieldFill = GridBagConstraints.REMAINDER;
}
