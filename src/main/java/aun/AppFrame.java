/*
 * A Frame that holds an icon and stores its title through CodePage when titles are not plain;
 * every instance joins the static registry that setPlainTitles walks when the mode flips.
 */
package aun;

import java.awt.Frame;
import java.awt.Image;
import java.util.Vector;

public class AppFrame extends Frame {
	static boolean plainTitles = true;
	boolean plainTitle = plainTitles;
	static public void setPlainTitles(boolean plain) {
		if (plainTitles == plain)
			return;
		for (int i = 0; i < frames.size(); i++) {
			AppFrame frame = (AppFrame) frames.elementAt(i);
			// The title is read before the flag changes, so it is decoded under the old mode and
			// re-stored under the new one.
			String title = frame.getTitle();
			frame.plainTitle = plain;
			frame.setTitle(title);
		}
		plainTitles = plain;
	}

	static public boolean arePlainTitles() {
		return plainTitles;
	}

	Image icon;
	public AppFrame(String s) {
		super(s);
		frames.addElement(this);
	}

	public void setIcon(Image image) {
		icon = image;
	}

	public Image getIcon() {
		return icon;
	}

	public AppFrame() {
		frames.addElement(this);
	}

	/**
	 * In non-plain mode the stored title passes through CodePage.encode and getTitle reverses it
	 * with CodePage.decode.
	 */
	public void setTitle(String title) {
		if (!plainTitle)
			title = CodePage.encode(title);
		super.setTitle(title);
	}

	public String getTitle() {
		String title = super.getTitle();
		if (!plainTitle)
			title = CodePage.decode(title);
		return title;
	}

	/**
	 * Nothing in this class removes entries, so each frame stays referenced here.
	 */
	static Vector frames = new Vector();
}
