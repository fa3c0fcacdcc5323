/*
 * Runs OrderReader against a server process that StandIn starts once for the class, serving
 * stubs/orders.txt and pointing kb.settings' port at it. The expected counts and totals depend on
 * that file's data.
 */
package awl;

import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class OrderReaderTest {
	static Process server;
	OrderReader reader = new OrderReader();

	@BeforeClass
	public static void startServer() throws Exception {
		server = StandIn.start();
	}

	@AfterClass
	public static void stopServer() {
		server.destroy();
	}

	@Test
	public void userOrdersAreOnlyTheirsWithAttributesLinesAndTotals() {
		Order[] orders = reader.getUserOrders("ann");
		assertEquals(2, orders.length);
		assertEquals("ann", orders[0].getAttribute("userid"));
		assertEquals("new", orders[0].getAttribute("mark"));
		assertEquals("ann", orders[1].getAttribute("userid"));
		assertEquals(2, orders[0].size());
		assertEquals(4, orders[0].getItemCount());
		assertEquals(127.5f, orders[0].getTotal(), 0.001);
		assertEquals(61f, orders[1].getSubtotal(), 0.001);
	}

	@Test
	public void allOrdersAndNoneForAnUnknownUser() {
		Order[] orders = reader.getAllOrders();
		assertEquals(3, orders.length);
		assertEquals("Bob Stone", orders[1].getAttribute("username"));
		// An unknown user gives an empty array, not null; null is kept for a failed request.
		assertEquals(0, reader.getUserOrders("nobody").length);
	}

	@Test
	public void failedRequestGivesNull() throws Exception {
		// The port is saved and restored in finally because kb.settings is shared by every test in
		// the run.
		String port = kb.settings.getString("port");
		// freePort returns a port whose probe socket is already closed, so nothing listens there
		// and the connection fails.
		kb.settings.setInt("port", StandIn.freePort());
		try {
			assertNull(reader.getAllOrders());
		} finally {
			kb.settings.setString("port", port);
		}
	}
}
