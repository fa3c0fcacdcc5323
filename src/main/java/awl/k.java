package awl;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

/**
 * One request to the server: one connection, UTF-8 lines, the command and then each argument;
 * the server answers OK or ERROR, then the reply lines, and closes.
 */
class k {
	String host;
	String port;
	Vector arguments = new Vector();
	Vector reply = new Vector();
	int next;

	k(String host, String port) {
		this.host = host;
		this.port = port;
	}

	/**
	 * Clears the arguments, the reply and the read position, so one k can send another request.
	 */
	void w() {
		arguments.removeAllElements();
		reply.removeAllElements();
		next = 0;
	}

	void Á(String argument) {
		arguments.addElement(argument);
	}

	/**
	 * True when the server accepted the command; otherwise the reply holds the reason.
	 */
	boolean s(String command) {
		try {
			// A missing or bad port setting fails here like a refused connection.
			Socket socket = new Socket(host, Integer.parseInt(port));
			try {
				PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), "UTF-8"));
				out.print(command + "\n");
				for (int i = 0; i < arguments.size(); i++)
					out.print(arguments.elementAt(i) + "\n");
				out.flush();
				// The request carries no count or end line, so half-closing is what marks the end
				// of the arguments.
				socket.shutdownOutput();
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
				String status = in.readLine();
				String line;
				while ((line = in.readLine()) != null)
					reply.addElement(line);
				// A null status, when the server closes without answering, counts as refusal.
				return "OK".equals(status);
			} finally {
				socket.close();
			}
		} catch (Exception e) {
			// The exception text becomes the reply, so callers show it as the reason.
			reply.addElement(e.toString());
			return false;
		}
	}

	boolean Ç() {
		return next < reply.size();
	}

	String Æ() {
		// Callers check Ç first; reading past the end throws.
		return (String) reply.elementAt(next++);
	}
}
