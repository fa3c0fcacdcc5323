/*
 * Covers how Attributes parses name=value lines. A repeated name becomes an indexed list, and the
 * plain name holds the latest value. Int and float setters and getters are checked both directly
 * and by index.
 */
package awl;

import static org.junit.Assert.*;

import org.junit.Test;

public class AttributesTest {
	@Test
	public void repeatedNameBecomesListAndPlainNameHoldsLatest() {
		Attributes a = new Attributes();
		assertTrue(a.parseLine("discount=100 10"));
		// A leading % and spaces around the = are accepted, and names match regardless of case, so
		// this line joins the discount list.
		assertTrue(a.parseLine("%Discount = 150 20"));
		assertEquals(2, a.count("discount"));
		assertEquals("100 10", a.getIndexed("discount", 0));
		assertEquals("150 20", a.getIndexed("DISCOUNT", 1));
		assertEquals("150 20", a.getString("discount"));
	}

	@Test
	public void lineWithoutEqualsIsRefused() {
		Attributes a = new Attributes();
		// Lines without an = are refused and add nothing.
		assertFalse(a.parseLine("no value here"));
		assertFalse(a.parseLine(""));
		assertTrue(a.isEmpty());
	}

	@Test
	public void nullValueRemovesTheName() {
		// Setting null through Order's setAttribute removes the name instead of storing a null.
		Order order = new Order();
		order.setAttribute("mark", "x");
		order.setAttribute("mark", null);
		assertNull(order.getAttribute("mark"));
	}

	@Test
	public void removeAllClearsTheListAndThePlainName() {
		Attributes a = new Attributes();
		a.parseLine("phone=1");
		a.parseLine("phone=2");
		a.removeAll("phone");
		assertTrue(a.isEmpty());
	}

	@Test
	public void numbersReadBack() {
		Attributes a = new Attributes();
		a.setInt("count", -42);
		a.setFloat("price", 12.25f);
		a.setInt("size", 2, 7);
		a.setFloat("weight", 0, 1.5f);
		assertEquals(-42, a.getInt("count"));
		assertEquals(12.25f, a.getFloat("price"), 0);
		assertEquals(7, a.getInt("size", 2));
		assertEquals(1.5f, a.getFloat("weight", 0), 0);
		// An indexed set does not make a list that count sees, so count stays 0.
		assertEquals(0, a.count("size"));
	}
}
