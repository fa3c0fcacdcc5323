/*
 * One short example of each job, run on the built classes:
 *   java -cp target/classes example/Example.java orders [USERID]
 *   java -cp target/classes example/Example.java register
 *   java -cp target/classes example/Example.java mail HOST TO SUBJECT FROM < body.txt
 */
import aa.Listener;

import an.SmtpClient;

import awl.Order;
import awl.OrderReader;
import awl.RegisterDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Each command runs one job, and anything else prints the usage line below.
 */
public class Example {
	public static void main(String[] args) throws IOException {
		// With no arguments the command is empty, so it matches no job and falls through to the
		// usage line.
		String command = args.length > 0 ? args[0] : "";
		if (command.equals("orders")) {
			OrderReader reader = new OrderReader();
			// A second argument limits the request to that user's orders; without one, every order
			// is fetched, and a failed request is reported by the null check below.
			Order[] orders = args.length > 1 ? reader.getUserOrders(args[1]) : reader.getAllOrders();
			if (orders == null) {
				System.out.println("The order request failed");
				return;
			}
			for (int i = 0; i < orders.length; i++)
				System.out.println(orders[i].describe() + " items=" + orders[i].getItemCount()
						+ " subtotal=" + orders[i].getSubtotal() + " total=" + orders[i].getTotal());
		} else if (command.equals("register")) {
			// The listener ignores source, id and value and only prints one line.
			new RegisterDialog(new Listener() {
				public void report(Object source, int id, String value) {
					System.out.println("The owner is told: registered");
				}
			}, 0).show();
		} else if (command.equals("mail") && args.length == 5) {
			// The body is read from standard input up to its end; empty input gives an empty body
			// array.
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			Vector lines = new Vector();
			String line;
			while ((line = in.readLine()) != null)
				lines.addElement(line);
			// copyInto fills an array sized to the line count, giving the String[] that
			// sendMessage takes.
			String[] body = new String[lines.size()];
			lines.copyInto(body);
			// After the host, the arguments go in the order TO, SUBJECT, FROM, as in the usage
			// line.
			new SmtpClient(args[1]).sendMessage(args[2], args[3], args[4], body);
			System.out.println("Sent to " + args[2]);
		} else
			System.out.println("Usage: orders [USERID] | register | mail HOST TO SUBJECT FROM");
	}
}
