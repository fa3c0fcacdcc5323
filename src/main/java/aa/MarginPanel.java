package aa;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.Panel;

/**
 * Holds one component with a margin round it.
 */
public class MarginPanel extends Panel {
	Insets margin;

	public MarginPanel(Component inner, Insets margin) {
		// No margin given means a small default one.
		if (margin == null)
			margin = new Insets(4, 4, 4, 4);
		this.margin = margin;
		setLayout(new BorderLayout());
		add("Center", inner);
	}

	/**
	 * AWT reads insets() to place the inner component, so this margin is the space left round it.
	 */
	public Insets insets() {
		return margin;
	}
}
