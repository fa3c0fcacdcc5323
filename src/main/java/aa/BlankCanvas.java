package aa;

import java.awt.Canvas;
import java.awt.Graphics;

/**
 * Base of the drawn controls; on its own an empty spacer.
 */
public class BlankCanvas extends Canvas {
	public BlankCanvas() {
	}

	/**
	 * Clears the area to the background colour before a subclass draws on it.
	 */
	public void clear(Graphics g, int width, int height) {
		// Uses the component's own background, so cleared areas match the rest of it.
		g.setColor(getBackground());
		g.fillRect(0, 0, width, height);
	}
}
