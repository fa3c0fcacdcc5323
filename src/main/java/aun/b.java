package aun;

import java.nio.charset.Charset;

/**
 * Converts text for a native peer that cannot show Unicode: M turns it into the Cyrillic Windows
 * code page, one char for each byte, and O turns such text back.
 */
class b {
	static final Charset CODE_PAGE = Charset.forName("windows-1251");
	static final Charset BYTES = Charset.forName("ISO-8859-1");

	static String M(String text) {
		return new String(text.getBytes(CODE_PAGE), BYTES);
	}

	static String O(String text) {
		return new String(text.getBytes(BYTES), CODE_PAGE);
	}
}
