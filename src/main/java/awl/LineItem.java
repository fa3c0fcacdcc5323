package awl;

public class LineItem implements ob {
	String code;
	String description;
	float price;
	int quantity;
	public boolean taxable = true;
	public boolean noCharge;

	public float Ƶ() {
		return price;
	}
	public Object ƽ() {
		return null;
	}

	public String Ʒ() {
		return code;
	}
	public int Ƴ() {
		return quantity;
	}

	public void ƴ(int qs) {
		quantity = qs;
	}

	public float ƺ() {
		return 0;
	}

	/**
	 * Same product as ƹ, price times quantity, reached through Ƽ.
	 */
	public float Ƹ() {
		return Ƽ() * Ƴ();
	}

	public LineItem(String code, String description, float price, int quantity) {
		this.code = code;
		this.description = description;
		this.price = price;
		this.quantity = quantity;
	}

	/**
	 * Items built without a quantity have quantity 1 and are not taxable.
	 */
	public LineItem(String code, String description, float price) {
		this(code, description, price, 1);
		taxable = false;
	}

	public float Ƽ() {
		return Ƶ();
	}

	/**
	 * Returns false only when the item is flagged no-charge.
	 */
	public boolean ƶ() {
		if (noCharge)
			return false;
		return true;
	}


	public float ƹ() {
		return Ƶ() * Ƴ();
	}

	public String ƻ() {
		return description;
	}

}
