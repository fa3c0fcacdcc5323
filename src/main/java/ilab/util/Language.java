package ilab.util;

/**
 * User-visible text in the program's language; it has one, so the text is given as written.
 */
public class Language {
	public static String translate(String text) {
		return text;
	}

	/**
	 * The flag is ignored; both forms return the text unchanged.
	 */
	public static String translate(String text, boolean flag) {
		return text;
	}
}
