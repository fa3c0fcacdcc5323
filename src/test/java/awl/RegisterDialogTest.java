package awl;

import static org.junit.Assert.*;

import aun.TextLabel;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;

import org.junit.After;
import org.junit.Test;

public class RegisterDialogTest {
	RegisterDialog dialog = new RegisterDialog(null, 0);

	@After
	public void close() {
		dialog.dispose();
	}

	/**
	 * Enter in a field, as the user presses it.
	 */
	void enter() {
		dialog.serialField.dispatchEvent(new ActionEvent(dialog.serialField, ActionEvent.ACTION_PERFORMED, ""));
	}

	@Test
	public void passwordFieldIsLabelledPassword() {
		Container fields = (Container) ((Container) dialog.getComponent(0)).getComponent(0);
		assertSame(dialog.passwordField, fields.getComponent(3));
		assertEquals("Password", ((TextLabel) fields.getComponent(2)).getText());
	}

	@Test
	public void emptySerialIsAskedFor() {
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
		assertEquals("", dialog.passwordField.getText());
		assertEquals("", dialog.confirmField.getText());
	}
}
