/*
 * An AWT button that reports a click to its Listener with the button's current id and the action
 * argument, and falls back to default handling when it has no listener. Every new button joins the
 * static registry. When the mode changes, setPlainLabels walks that registry, so labels are stored
 * through CodePage.encode when not plain and getLabel decodes them.
 */
package aun;

import aa.Listener;

import java.awt.Button;
import java.awt.Event;
import java.util.Vector;

public class ActionButton extends Button {
	static boolean plainLabels = true;
	boolean plainLabel = plainLabels;
	public ActionButton(Listener listener, int id, String label) {
		this.listener = listener;
		this.id = id;
		setLabel(label);
		buttons.addElement(this);
	}
	public ActionButton(Listener listener) {
		this.listener = listener;
		this.id = -1;
		buttons.addElement(this);
	}

	/**
	 * Option indexes must be 0 to 9, the size of both arrays; select then copies that slot's id
	 * and label together.
	 */
	public void setOption(int option, int id, String label) {
		labels[option] = label;
		ids[option] = id;
	}

	public void select(int option) {
		id = ids[option];
		setLabel(labels[option]);
	}
	static public void setPlainLabels(boolean plain) {
		if (plainLabels == plain)
			return;
		for (int i = 0; i < buttons.size(); i++) {
			ActionButton button = (ActionButton) buttons.elementAt(i);
			// The label is read before the flag changes, so it is decoded under the old mode and
			// setLabel re-stores the same text under the new one.
			String label = button.getLabel();
			button.plainLabel = plain;
			button.setLabel(label);
		}
		plainLabels = plain;
	}

	static public boolean arePlainLabels() {
		return plainLabels;
	}

	public boolean action(Event e, Object o) {
		if (listener != null) {
			listener.report(this, id, o.toString());
			return true;
		}
		return super.action(e, o);
	}

	public void setLabel(String label) {
		if (!plainLabel)
			label = CodePage.encode(label);
		super.setLabel(label);
	}

	public String getLabel() {
		String label = super.getLabel();
		if (!plainLabel)
			label = CodePage.decode(label);
		return label;
	}

	Listener listener;
	String labels[] = new String[10];
	int ids[] = new int[10];
	int id;

	static Vector buttons = new Vector();

	public ActionButton(String label) {
		setLabel(label);
		buttons.addElement(this);
	}
}
