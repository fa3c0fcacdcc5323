package aun;

import java.nio.charset.Charset;

/**
 * Converts text for a native peer that cannot show Unicode: encode turns it into the Cyrillic
 * Windows code page, one char for each byte, and decode turns such text back.
 */
class CodePage {
	static final Charset CODE_PAGE = Charset.forName("windows-1251");
	static final Charset BYTES = Charset.forName("ISO-8859-1");

	static String encode(String text) {
		// ISO-8859-1 maps each byte to the char of equal value, so decode restores any text the
		// code page can hold.
		return new String(text.getBytes(CODE_PAGE), BYTES);
	}

	static String decode(String text) {
		return new String(text.getBytes(BYTES), CODE_PAGE);
	}
}
