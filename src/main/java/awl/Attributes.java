/*
 * A Hashtable of string attributes with case-insensitive names, kept under upper-cased keys. A
 * name's latest value sits under the plain key, and repeated values sit under NAME[0], NAME[1] and
 * so on. getIndexed treats the plain key as index 0 when no indexed one exists. The typed getters
 * parse the stored string and throw on a missing or non-numeric value.
 */
package awl;

import ilab.util.Numbers;

import java.util.Hashtable;

public class Attributes extends Hashtable {
	public Attributes() {
	}

	/**
	 * Accepts "name=value" with an optional leading "%", splits at the first "=" and trims both
	 * sides; a line without "=" returns false and stores nothing.
	 */
	public boolean parseLine(String line) {
		if (line.startsWith("%"))
			line = line.substring(1);
		int index = line.indexOf('=');
		if (index < 0)
			return false;
		String name = line.substring(0, index).trim();
		String value = line.substring(index + 1).trim();
		String oldValue = getString(name);
		// A repeated name turns into a list: the first value moves to index 0 if not already
		// indexed and the new one goes at the next free index; count() would see a plain value as
		// index 0, so it counts only once index 0 is stored.
		if (oldValue != null) {
			int count = containsKey(name.toUpperCase() + "[0]") ? count(name) : 0;
			if (count == 0) {
				set(name, 0, oldValue);
				count++;
			}
			set(name, count, value);
		} else
			set(name, 0, value);
		// For example, setString("a", "1") then parseLine("a=2") leaves A[0]=1, A[1]=2 and A=2.
		setString(name, value);
		return true;
	}

	public String getString(String name) {
		return (String) get(name.toUpperCase());
	}

	public void setString(String name, String value) {
		if (value == null) {
			remove(name.toUpperCase());
			return;
		}
		put(name.toUpperCase(), value);
	}

	public int getInt(String name) {
		return Integer.parseInt(getString(name));
	}

	public void setInt(String name, int value) {
		setString(name, Numbers.toText(value));
	}

	public String getIndexed(String name, int index) {
		name = name.toUpperCase();
		String result = (String) get(name + "[" + index + "]");
		if (index == 0 && result == null)
			result = (String) get(name);
		return result;
	}

	public void set(String name, int index, String value) {
		name = name.toUpperCase();
		put(name + "[" + index + "]", value);
	}

	public int getInt(String name, int index) {
		return Integer.parseInt(getIndexed(name, index));
	}

	public void setInt(String name, int index, int value) {
		set(name, index, Numbers.toText(value));
	}

	public float getFloat(String name) {
		String s = getString(name);
		return (new Float(s)).floatValue();
	}

	public void setFloat(String name, float value) {
		setString(name, Numbers.toText(value));
	}

	public float getFloat(String name, int index) {
		String s = getIndexed(name, index);
		return (new Float(s)).floatValue();
	}

	public void setFloat(String name, int index, float value) {
		set(name, index, Numbers.toText(value));
	}

	/**
	 * Counting stops at the first missing index, so a gap hides every later entry.
	 */
	public int count(String name) {
		int count = 0;
		while (getIndexed(name, count) != null)
			count++;
		return count;
	}

	public void removeAll(String value) {
		// The count is taken first, while index 0 still falls back to the plain key; then the
		// indexed keys and the plain key are removed.
		int count = count(value);
		value = value.toUpperCase();
		for (int i = 0; i < count; i++)
			remove(value + "[" + i + "]");
		remove(value);
	}

}
