package ilab.util;

import java.awt.Color;

public class Colors {
	/**
	 * The colour set for a named part, such as "label.text", as a system property; null when none
	 * is set.
	 */
	public static Color get(String name) {
		// The property holds a number such as 0xFF0000; text that does not parse gives null.
		return Color.getColor(name);
	}
}
