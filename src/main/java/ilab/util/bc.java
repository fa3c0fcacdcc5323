package ilab.util;

/**
 * Numbers as text that Integer.parseInt and Float read back.
 */
public class bc {
	public static String ɛ(int value) {
		return String.valueOf(value);
	}

	public static String ɚ(float value) {
		return String.valueOf(value);
	}
}
