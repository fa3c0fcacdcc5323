/*
 * A Vector of Items with an Attributes map for order-level values; subtotal, count and total are
 * recomputed from the items on each call.
 */
package awl;

import java.util.Vector;


public abstract class OrderBase  extends Vector {
	public Item getItem(int index) {
		return (Item) elementAt(index);
	}
	public int getItemCount() {
		// Sums quantities, not entries: two entries with quantities 3 and 2 give 5.
		int c = 0;
		for (int i = 0; i < size(); i++)
			c += getItem(i).getQuantity();
		return c;
	}
	public void removeItem(int index) {
		removeElementAt(index);
	}
	public Attributes attributes;
	public OrderBase() {
		attributes = new Attributes();
	}

	public void setAttribute(String key, String value) {
		attributes.setString(key, value);
	}

	public String getAttribute(String key) {
		return attributes.getString(key);
	}

	public abstract float getShipping();
	public abstract float getTaxes();
	public abstract boolean isTaxable();
	public void addItem(Item item) {
		addElement(item);
	}

	public String describe() {
		String s = "";
		// Each value comes from the case-insensitive attribute map; a missing one prints as
		// "null".
		s += "mark=" + getAttribute("mark") + "|";
		s += "userid=" + getAttribute("userid") + "|";
		s += "username=" + getAttribute("username") + "|";
		s += "company=" + getAttribute("company") + "|";
		s += "phone=" + getAttribute("phone") + "|";
		s += "discount=" + getAttribute("discount") + "|";
		s += "shipping=" + getAttribute("shipping") + "|";
		s += "taxes=" + getAttribute("taxes") + "|";
		s += "sum=" + getAttribute("sum") + "|";
		s += "total=" + getAttribute("total") + "|";
		return s;
	}

	public float getSubtotal() {
		float sum = 0;
		// Adds each item's getAmount; for example, amounts 10 and 5.5 give 15.5.
		for (int i = 0; i < size(); i++)
			sum += getItem(i).getAmount();
		return sum;
	}

	public float getDiscount() {
		return 0;
	}

	/**
	 * The discount is a percentage from kb.discountPercent applied to the subtotal before adding
	 * taxes; e.g. 200 at 10 gives 180 plus taxes.
	 */
	public float getTotal() {
		float sum = getSubtotal();
		// The percentage call receives the number of entries, not the summed quantities.
		return sum - (float) (sum * kb.discountPercent(size(), sum) / 100.0)
				 + getTaxes();
	}
}
