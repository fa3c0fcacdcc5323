package awl;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * The program's shared state.
 */
class kb {
	/**
	 * Read once from settings.txt in the working directory; no file, no settings.
	 */
	static Attributes settings = readSettings();

	/**
	 * A missing or unreadable file leaves the settings empty. Blank lines are skipped, since
	 * parseLine refuses them.
	 */
	static Attributes readSettings() {
		Attributes settings = new Attributes();
		try {
			BufferedReader in = new BufferedReader(new FileReader("settings.txt"));
			String line;
			while ((line = in.readLine()) != null)
				if (line.trim().length() > 0)
					settings.parseLine(line);
			in.close();
		} catch (IOException e) {
		}
		return settings;
	}

	/** The user's serial. */
	static String ƽ = settings.getString("serial");
	static boolean ƻ = true;
	static boolean Ƽ = true;

	/**
	 * A new request to the server the settings name.
	 */
	static k ƪ() {
		return new k(settings.getString("server"), settings.getString("port"));
	}

	/**
	 * Asks the licence server; null when it grants, else the reason to show.
	 */
	static String Ʀ(String serial, String password) {
		k r = ƪ();
		r.w();
		r.Á(serial);
		r.Á(password);
		if (r.s("REGISTER"))
			return null;
		// The first reply line is the reason, or the exception text when no connection was made.
		if (r.Ç())
			return r.Æ();
		return "License refused";
	}

	/**
	 * The discount percent: settings lines "discount=<minimum subtotal> <percent>", taking the
	 * highest minimum that the subtotal reaches; 0 when none.
	 */
	static float discountPercent(int lines, float subtotal) {
		// Starting below zero lets a minimum of 0 match. With "discount=100 10" and "discount=150
		// 20", a subtotal of 120 gives 10, 205 gives 20 and 90 gives 0.
		float reached = -1;
		float percent = 0;
		int count = settings.count("discount");
		for (int i = 0; i < count; i++) {
			StringTokenizer st = new StringTokenizer(settings.getIndexed("discount", i));
			float minimum = (new Float(st.nextToken())).floatValue();
			// The percent is read only for a reached minimum. On equal minimums the earlier line
			// wins.
			if (subtotal >= minimum && minimum > reached) {
				reached = minimum;
				percent = (new Float(st.nextToken())).floatValue();
			}
		}
		return percent;
	}
}
