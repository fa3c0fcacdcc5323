/*
 * A drawn single-line label, aligned left, centred or right within its bounds, in the "label.text"
 * colour or black. It has no encoding mode: setPlainMode ignores its argument and isPlainMode
 * reports true.
 */
package aun;

import aa.BlankCanvas;

import ilab.util.Colors;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class TextLabel extends BlankCanvas {

	static public void setPlainMode(boolean plain) {
	}

	static public boolean isPlainMode() {
		return true;
	}


	public final static int ALIGN_LEFT = 0;
	public final static int ALIGN_CENTER = 1;
	public final static int ALIGN_RIGHT = 2;
	String text;
	FontMetrics metrics;
	/**
	 * Defaults to 0, left, when the constructor takes no alignment; values other than the three
	 * constants draw nothing.
	 */
	int align;

	public TextLabel(String text, int align) {
		this.text = text;
		this.align = align;
	}

	public TextLabel(String text) {
		this.text = text;
	}

	public TextLabel() {
	}

	public void paint(Graphics g)
	{
		if (metrics == null)
			metrics = g.getFontMetrics();
		clear(g, size().width, size().height);
		Color color;
		if ((color = Colors.get("label.text")) == null)
			color = Color.black;
		g.setColor(color);
		int width = metrics.stringWidth(text);
		Dimension size = size();
		switch (align) {
		case ALIGN_LEFT:
			g.drawString(text, 0, size().height
					- metrics.getMaxDescent());
			break;
		case ALIGN_CENTER:
			// Centring halves the spare width: a 100-pixel label with text 40 wide starts at 30.
			g.drawString(text, (size.width - width) / 2, size().height
					- metrics.getMaxDescent());
			break;
		case ALIGN_RIGHT:
			g.drawString(text, size.width - width, size().height
					- metrics.getMaxDescent());
			break;
		}
	}
	public Dimension minimumSize() {
		return preferredSize();
	}

	public Dimension preferredSize() {
		int width, height;
		if (metrics == null)
			metrics = getFontMetrics(getFont());
		// Before the component has a font context, the size falls back to 100 by 16; otherwise 4
		// pixels are added to the text width.
		if (metrics == null) {
			width = 100;
			height = 16;
		} else {
			width = metrics.stringWidth(text);
			height = metrics.getHeight();
		}
		return new Dimension(4 + width, height);
	}
	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
