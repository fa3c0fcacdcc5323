/*
 * A drawn checkbox that toggles on any mouse press, repaints, and reports the press to its
 * Listener with its id and a null value.
 */
package aun;

import aa.BlankCanvas;
import aa.Listener;
import aa.CheckSquare;

import ilab.util.Colors;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class CheckBox extends BlankCanvas {
	String text;
	FontMetrics metrics;
	boolean checked;
	Listener listener;
	int id;

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean on) {
		checked = on;
	}

	public void paint(Graphics g)
	{
		// Metrics are cached from the first Graphics and reused, so a later font change keeps the
		// old measurements.
		if (metrics == null)
			metrics = g.getFontMetrics();
		clear(g, size().width, size().height);
		CheckSquare.draw(g, 0, 0, metrics.getHeight(), checked);
		Color color;
		if ((color = Colors.get("checkbox.text")) == null)
			color = Color.black;
		g.setColor(color);
		g.drawString(text, 16, size().height
				- metrics.getMaxDescent());
	}
	public Dimension minimumSize() {
		return preferredSize();
	}
	public boolean mouseDown(Event e, int x, int y) {
		checked = !checked;
		repaint();
		// A listener is required here; the toggle and repaint have already happened before this
		// call.
		listener.report(this, id, null);
		return true;
	}

	public Dimension preferredSize() {
		int width;
		int height;
		if (metrics == null)
			metrics = getFontMetrics(getFont());
		if (metrics == null) {
			width = 100;
			height = 16;
		} else {
			width = metrics.stringWidth(text);
			height = metrics.getHeight();
		}
		// The width adds 16 for the area the text starts after, plus 4 spare pixels, so text 60
		// pixels wide asks for 80.
		return new Dimension(4 + width + 16, height);
	}

	public CheckBox(Listener listener, int id, String label) {
		this.text = label;
		this.listener = listener;
		this.id = id;
	}
}
