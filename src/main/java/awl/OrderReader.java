/*
 * Both lookups take a reader from kb.ƪ and return null when s rejects the request keyword. Each
 * record read after that is a code line, then a line of "|"-separated name=value attributes, then
 * item lines until a blank line.
 */
package awl;

import java.util.StringTokenizer;
import java.util.Vector;

public class OrderReader {
	public Order[] getUserOrders(String userid) {
		k r = kb.ƪ();
		r.w();
		r.Á(userid);
		if (!r.s("USERORDERS"))
			return null;
		return readOrders(r);
	}

	public Order[] getAllOrders() {
		k r = kb.ƪ();
		r.w();
		if (!r.s("ALLORDERS"))
			return null;
		return readOrders(r);
	}

	private Order readOrder(k r) {
		Order order = new Order();
		// A false result here ends the list in readOrders.
		if (!r.Ç())
			return null;
		@SuppressWarnings("unused") String code = r.Æ();
		String attrs = r.Æ();
		StringTokenizer st = new StringTokenizer(attrs, "|");
		while (st.hasMoreTokens()) {
			String attr = st.nextToken();
			order.attributes.parseLine(attr);
		}

		while (r.Ç()) {
			String line = r.Æ().trim();
			if (line.length() == 0)
				break;
			st = new StringTokenizer(line, "|");
			String itemCode = st.nextToken();
			String name = st.nextToken();
			// Item fields come as code, name, quantity and price, in that order; a short line
			// throws NoSuchElementException.
			String quantityText = st.nextToken();
			float price = (new Float(st.nextToken())).floatValue();
			int quantity = Integer.parseInt(quantityText);
			order.addItem(new LineItem(itemCode, name, price, quantity));
		}
		return order;
	}

	private Order[] readOrders(k r) {
		Vector v = new Vector();
		Order order = null;
		while ((order = readOrder(r)) != null)
			v.addElement(order);
		Order[] orders = new Order[v.size()];
		for (int i = 0; i < v.size(); i++)
			orders[i] = (Order) v.elementAt(i);
		return orders;
	}
}
