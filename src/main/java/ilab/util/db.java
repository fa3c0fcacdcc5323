package ilab.util;

/**
 * User-visible text in the program's language; it has one, so the text is given as written.
 */
public class db {
	public static String ř(String text) {
		return text;
	}

	public static String Ō(String text, boolean flag) {
		return text;
	}
}
