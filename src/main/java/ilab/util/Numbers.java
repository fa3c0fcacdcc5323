package ilab.util;

/**
 * Numbers as text that Integer.parseInt and Float read back.
 */
public class Numbers {
	public static String toText(int value) {
		return String.valueOf(value);
	}

	public static String toText(float value) {
		// Large values come out in exponent form, such as 1.0E10, which Float still reads.
		return String.valueOf(value);
	}
}
