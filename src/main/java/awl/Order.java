/*
 * An order whose shipping and taxes are zero and which is always taxable.
 */
package awl;

public class Order extends OrderBase {
	public float getShipping() {
		return 0;
	}

	public float getTaxes() {
		return 0;
	}

	public boolean isTaxable() {
		return true;
	}

}
