/*
 * A stand-in for the order server and the licence server, which are outside this program: it
 * answers orders from a data file and always refuses a licence. Not the real servers.
 *
 * Start: java stubs/OrderServer.java PORT ORDERS_FILE
 * It listens on loopback only and answers one request a connection, as awl.k sends it: the
 * command, each argument on a line of its own, then the end of the client's output; the answer is
 * a line OK and the reply lines, or a line ERROR and the reason.
 */
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.StringTokenizer;
import java.util.Vector;

public class OrderServer {
	public static void main(String[] args) throws IOException {
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
		System.out.println("Order and licence server stand-in on port " + server.getLocalPort());
		while (true) {
			try (Socket socket = server.accept()) {
				answer(socket, args[1]);
			} catch (IOException e) {
				System.err.println(e);
			}
		}
	}

	static void answer(Socket socket, String ordersFile) throws IOException {
		Vector request = readLines(new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8")));
		PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), "UTF-8"));
		String command = request.isEmpty() ? "" : (String) request.elementAt(0);
		if (command.equals("ALLORDERS") || command.equals("USERORDERS") && request.size() > 1) {
			out.print("OK\n");
			// The file is read at each request, so edits show.
			Vector orders = readOrders(ordersFile);
			for (int i = 0; i < orders.size(); i++) {
				Vector order = (Vector) orders.elementAt(i);
				if (command.equals("USERORDERS") && !request.elementAt(1).equals(userid(order)))
					continue;
				for (int j = 0; j < order.size(); j++)
					out.print(order.elementAt(j) + "\n");
				out.print("\n");
			}
		} else if (command.equals("REGISTER"))
			out.print("ERROR\nLicense refused by the stand-in\n");
		else
			out.print("ERROR\nUnknown request: " + command + "\n");
		out.flush();
	}

	static Vector readLines(BufferedReader in) throws IOException {
		Vector lines = new Vector();
		String line;
		while ((line = in.readLine()) != null)
			lines.addElement(line);
		return lines;
	}

	/**
	 * Orders are runs of non-blank lines: a code line, the attribute line, then the item lines.
	 */
	static Vector readOrders(String ordersFile) throws IOException {
		Vector lines = readLines(new BufferedReader(new InputStreamReader(new FileInputStream(ordersFile), "UTF-8")));
		Vector orders = new Vector();
		Vector order = new Vector();
		for (int i = 0; i < lines.size(); i++) {
			String line = ((String) lines.elementAt(i)).trim();
			if (line.length() > 0)
				order.addElement(line);
			else if (!order.isEmpty()) {
				orders.addElement(order);
				order = new Vector();
			}
		}
		if (!order.isEmpty())
			orders.addElement(order);
		return orders;
	}

	/**
	 * The userid attribute of an order's "|"-separated attribute line, null when it has none.
	 */
	static String userid(Vector order) {
		if (order.size() < 2)
			return null;
		StringTokenizer st = new StringTokenizer((String) order.elementAt(1), "|");
		while (st.hasMoreTokens()) {
			String attribute = st.nextToken().trim();
			if (attribute.startsWith("%"))
				attribute = attribute.substring(1);
			int index = attribute.indexOf('=');
			if (index > 0 && attribute.substring(0, index).trim().equalsIgnoreCase("userid"))
				return attribute.substring(index + 1).trim();
		}
		return null;
	}
}
