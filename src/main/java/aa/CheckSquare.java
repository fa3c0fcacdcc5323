package aa;

import java.awt.Color;
import java.awt.Graphics;

public class CheckSquare {
	/**
	 * Draws a check box's square, size by size at x,y, with a check mark inside when checked.
	 */
	public static void draw(Graphics g, int x, int y, int size, boolean checked) {
		g.setColor(Color.white);
		// drawRect covers width + 1 pixels, so size - 1 keeps the outline inside size by size.
		g.fillRect(x, y, size - 1, size - 1);
		g.setColor(Color.black);
		g.drawRect(x, y, size - 1, size - 1);
		if (checked) {
			int midX = x + size / 3;
			g.drawLine(x + 3, y + size / 2, midX, y + size - 4);
			g.drawLine(midX, y + size - 4, x + size - 4, y + 3);
		}
	}
}
