/*
 * Drives RegisterDialog's checks by pressing Enter in the serial field. An empty serial and a
 * mismatched confirmation are caught inside the dialog. A licence refusal from the server StandIn
 * starts is shown in red and never reaches the owner. This class is the dialog's listener, so
 * ownerTold records whether the dialog reported to it.
 */
package awl;

import static org.junit.Assert.*;

import aa.Listener;

import aun.TextLabel;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;

import org.junit.After;
import org.junit.Test;

public class RegisterDialogTest implements Listener {
	RegisterDialog dialog = new RegisterDialog(this, 5);
	boolean ownerTold;

	public void report(Object source, int id, String value) {
		ownerTold = true;
	}

	@After
	public void close() {
		dialog.dispose();
	}

	/**
	 * Enter in a field, as the user presses it.
	 */
	void enter() {
		// Every test submits through the serial field only.
		dialog.serialField.dispatchEvent(new ActionEvent(dialog.serialField, ActionEvent.ACTION_PERFORMED, ""));
	}

	@Test
	public void passwordFieldIsLabelledPassword() {
		// The dialog's component 0 holds the field grid at its own index 0; labels and fields
		// alternate there, so index 2 is the password label and index 3 its field.
		Container fields = (Container) ((Container) dialog.getComponent(0)).getComponent(0);
		assertSame(dialog.passwordField, fields.getComponent(3));
		assertEquals("Password", ((TextLabel) fields.getComponent(2)).getText());
	}

	@Test
	public void emptySerialIsAskedFor() {
		// A single space counts as an empty serial, so the serial is trimmed before the check.
		dialog.serialField.setText(" ");
		enter();
		assertEquals("Enter serial, please", dialog.messageField.getText());
		assertEquals(Color.red, dialog.messageField.getForeground());
	}

	@Test
	public void mismatchedConfirmationClearsBothPasswords() {
		dialog.serialField.setText("ILAB-1234");
		dialog.passwordField.setText("secret");
		dialog.confirmField.setText("secrets");
		enter();
		assertEquals("Password typed wrong, retype please", dialog.messageField.getText());
		// Both password fields are cleared, so the user has to retype both.
		assertEquals("", dialog.passwordField.getText());
		assertEquals("", dialog.confirmField.getText());
	}

	@Test
	public void licenceServerRefusalIsShownAndNothingIsRegistered() throws Exception {
		Process server = StandIn.start();
		try {
			dialog.serialField.setText("ILAB-1234");
			dialog.passwordField.setText("secret");
			dialog.confirmField.setText("secret");
			// The dialog finishes the request within the dispatch, so the server can be stopped
			// right after it.
			enter();
		} finally {
			server.destroy();
		}
		// The shown message is the server's first reply line after ERROR, as kb.Ʀ returns it.
		assertEquals("License refused by the stand-in", dialog.messageField.getText());
		assertEquals(Color.red, dialog.messageField.getForeground());
		assertFalse(ownerTold);
		// The two kb flags keep their initial true values.
		assertTrue(kb.ƻ && kb.Ƽ);
	}
}
