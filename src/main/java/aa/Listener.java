package aa;

/**
 * The listener every control reports to: the source, its id and the value it carries.
 */
public interface Listener {
	/**
	 * Each control passes its own id, so one listener can serve several. The value may be null, as
	 * a check box reports.
	 */
	void report(Object source, int id, String value);
}
