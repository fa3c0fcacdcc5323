/*
 * An order item with a code, description, unit price and quantity, whose amount is price times
 * quantity.
 */
package awl;

public class LineItem implements Item {
	String code;
	String description;
	float price;
	int quantity;
	public boolean taxable = true;
	public boolean noCharge;

	public float getPrice() {
		return price;
	}
	public Object ƽ() {
		return null;
	}

	public String getCode() {
		return code;
	}
	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public float ƺ() {
		return 0;
	}

	/**
	 * Same product as getAmount, price times quantity, reached through Ƽ.
	 */
	public float Ƹ() {
		return Ƽ() * getQuantity();
	}

	public LineItem(String code, String description, float price, int quantity) {
		this.code = code;
		this.description = description;
		this.price = price;
		this.quantity = quantity;
	}

	/**
	 * This form fixes the quantity at 1 and marks the item not taxable.
	 */
	public LineItem(String code, String description, float price) {
		this(code, description, price, 1);
		taxable = false;
	}

	public float Ƽ() {
		return getPrice();
	}

	/**
	 * An item is charged unless noCharge is set; taxable plays no part.
	 */
	public boolean isCharged() {
		if (noCharge)
			return false;
		return true;
	}


	/**
	 * For example, price 2.5 and quantity 4 give 10.0.
	 */
	public float getAmount() {
		return getPrice() * getQuantity();
	}

	public String getDescription() {
		return description;
	}

}
