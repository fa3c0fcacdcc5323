package aa;

/**
 * The listener every control reports to: the source, its id and the value it carries.
 */
public interface n {
	void Î(Object source, int id, String value);
}
