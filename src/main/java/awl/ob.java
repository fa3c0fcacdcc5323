package awl;

/**
 * An order line as OrderBase reads it.
 */
public interface ob {
	/** The quantity. */
	int Ƴ();

	/** Price times quantity. */
	float ƹ();
}
