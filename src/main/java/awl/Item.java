package awl;

/**
 * An order line as OrderBase reads it.
 */
public interface Item {
	/** The quantity. */
	int getQuantity();

	/** Price times quantity. */
	float getAmount();
}
