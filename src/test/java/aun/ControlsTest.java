/*
 * Exercises the aun controls inside a real AppFrame, with this test as their Listener, storing
 * each report as "id:value". With the plain modes switched off, the native peers show
 * CodePage-encoded text while the getters still return the original Unicode. The switches are set
 * through the classes rather than an instance, so close turns all three back on along with
 * disposing the frame.
 */
package aun;

import static org.junit.Assert.*;

import aa.Listener;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;

public class ControlsTest implements Listener {
	static final String CYRILLIC = "\u041f\u0440\u0438\u0432\u0435\u0442 Ok";
	Vector reports = new Vector();
	AppFrame frame = new AppFrame("Controls");

	public void report(Object source, int id, String value) {
		reports.addElement(id + ":" + value);
	}

	@After
	public void close() {
		frame.dispose();
		ActionButton.setPlainLabels(true);
		AppFrame.setPlainTitles(true);
		EditField.setPlainMode(true);
	}

	static void press(ActionButton button) {
		// The event is dispatched straight to the button, which acts like a click without moving a
		// pointer.
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, ""));
	}

	@Test
	public void buttonAndCheckBoxReportTheirIds() {
		ActionButton button = new ActionButton(this, 7, "Go");
		CheckBox box = new CheckBox(this, 9, "Remember");
		frame.add("North", button);
		frame.add("South", box);
		frame.pack();
		frame.show();
		press(button);
		// A press at 2,2 with a click count of 1 checks the box, which then reports its id with a
		// null value, as the expected 9:null shows.
		box.dispatchEvent(new MouseEvent(box, MouseEvent.MOUSE_PRESSED, 0, 0, 2, 2, 1, false));
		assertTrue(box.isChecked());
		// Option 1 carries id 12 and label Stop, and selecting it switches both, so the second
		// press reports 12:Stop instead of 7:Go.
		button.setOption(1, 12, "Stop");
		button.select(1);
		assertEquals("Stop", button.getLabel());
		press(button);
		assertEquals("[7:Go, 9:null, 12:Stop]", reports.toString());
	}

	@Test
	public void codePageModeShowsConvertedTextAndGivesItBack() {
		ActionButton button = new ActionButton(this, 1, CYRILLIC);
		EditField field = new EditField();
		frame.add("North", button);
		frame.add("South", field);
		frame.pack();
		frame.show();
		// The text is set while the plain modes are still on, so switching them off afterwards has
		// to re-encode text that is already shown.
		field.setText(CYRILLIC);
		frame.setTitle(CYRILLIC);
		ActionButton.setPlainLabels(false);
		AppFrame.setPlainTitles(false);
		EditField.setPlainMode(false);
		String converted = CodePage.encode(CYRILLIC);
		assertNotEquals(CYRILLIC, converted);
		// An AWT component's toString includes its label or title as the peer holds it, so these
		// checks see the encoded form while the getters below return the original.
		assertTrue(button.toString().contains(",label=" + converted));
		assertTrue(frame.toString().contains(",title=" + converted));
		assertEquals(converted, field.lastText);
		assertEquals(CYRILLIC, button.getLabel());
		assertEquals(CYRILLIC, frame.getTitle());
		assertEquals(CYRILLIC, field.getText());
	}

	@Test
	public void buttonMadeInCodePageModeShowsConvertedLabel() {
		// Here the mode is off before the button exists, so the constructor itself must encode the
		// label.
		ActionButton.setPlainLabels(false);
		ActionButton button = new ActionButton(this, 1, CYRILLIC);
		assertTrue(button.toString().contains(",label=" + CodePage.encode(CYRILLIC)));
		assertEquals(CYRILLIC, button.getLabel());
	}
}
