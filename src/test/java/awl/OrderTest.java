/*
 * Checks Order's item count, subtotal and discounted total. Before each test, kb.settings is
 * replaced by fresh settings holding two discount tiers, and it is restored afterwards.
 */
package awl;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class OrderTest {
	Attributes savedSettings;
	Order order = new Order();

	@Before
	public void discountSettings() {
		savedSettings = kb.settings;
		kb.settings = new Attributes();
		kb.settings.parseLine("discount=100 10");
		kb.settings.parseLine("discount=150 20");
	}

	@After
	public void restoreSettings() {
		kb.settings = savedSettings;
	}

	@Test
	public void countsSubtotalAndTotalWithHighestDiscountReached() {
		order.addItem(new LineItem("A", "Cable", 20f, 3));
		order.addItem(new LineItem("B", "Router", 140f, 1));
		order.addItem(new LineItem("C", "Gift", 5f));
		// A LineItem made without a quantity counts as one, giving 3 + 1 + 1.
		assertEquals(5, order.getItemCount());
		assertEquals(205f, order.getSubtotal(), 0.001);
		// The subtotal of 60 + 140 + 5 = 205 reaches both minimums; the higher one, 150, gives
		// 20%, so 205 × 0.8 = 164.
		assertEquals(164f, order.getTotal(), 0.001);
		order.removeItem(1);
		assertEquals(4, order.getItemCount());
		// Without the router the subtotal is 65, below 100, so no discount applies.
		assertEquals(65f, order.getTotal(), 0.001);
	}

	@Test
	public void describeShowsMissingAttributesAsNull() {
		order.setAttribute("userid", "u1");
		assertEquals("mark=null|userid=u1|username=null|company=null|phone=null|discount=null|"
				+ "shipping=null|taxes=null|sum=null|total=null|", order.describe());
	}
}
