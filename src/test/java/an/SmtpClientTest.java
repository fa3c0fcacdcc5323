/*
 * Checks SmtpClient against a scripted SMTP peer on loopback port 25. One test sends a whole
 * message and compares every line the client wrote. The other has the peer refuse the recipient
 * and expects an IOException carrying that reply. Each test starts its own peer thread with its
 * own replies, and close shuts the listening socket after each test.
 */
package an;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;

public class SmtpClientTest {
	ServerSocket server;
	Vector received = new Vector();

	/**
	 * A peer on loopback port 25 for one connection: greets, gives the envelope replies in turn
	 * and keeps every line the client sends.
	 */
	Thread peer(final String[] replies) throws IOException {
		server = new ServerSocket(25, 1, InetAddress.getLoopbackAddress());
		Thread thread = new Thread() {
			public void run() {
				try (Socket socket = server.accept()) {
					BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
					PrintStream out = new PrintStream(socket.getOutputStream(), true);
					out.println("220 test peer");
					String line;
					// Reply i answers client line i, and the greeting goes out before any line is
					// read, so the replies line up with HELO, MAIL, RCPT and DATA; later lines get
					// no answer but are still recorded.
					for (int i = 0; (line = in.readLine()) != null; i++) {
						received.addElement(line);
						if (i < replies.length)
							out.println(replies[i]);
					}
				} catch (IOException e) {
					// A read error is stored as a line, so it shows up in the compared list rather
					// than vanishing with the thread.
					received.addElement(e.toString());
				}
			}
		};
		thread.start();
		return thread;
	}

	@After
	public void close() throws IOException {
		// Frees port 25 so the next test's peer can bind it.
		server.close();
	}

	@Test
	public void sendMessageDeliversEnvelopeHeadersAndBody() throws Exception {
		Thread thread = peer(new String[] { "250 hello", "250 ok", "250 ok", "354 go on" });
		new SmtpClient("localhost").sendMessage("to@here", "Hi", "from@here", new String[] { "one", "two" });
		// The thread ends when the client closes, so after the join, received holds every line
		// sent, unless five seconds pass first.
		thread.join(5000);
		// The empty entry separates the headers from the body, and the lone dot ends the data.
		assertEquals("[Helo xxx, Mail From: <from@here>, Rcpt To: <to@here>, data, From: from@here, "
				+ "Subject: Hi, , one, two, ., QUIT]", received.toString());
	}

	@Test
	public void refusedRecipientRaisesIOException() throws Exception {
		// The third reply refuses RCPT, so the client stops before DATA.
		peer(new String[] { "250 hello", "250 ok", "550 no such user" });
		try {
			new SmtpClient("localhost").sendMessage("nobody@here", "Hi", "from@here", new String[0]);
			fail();
		} catch (IOException e) {
			// The exception message is the peer's reply line exactly as sent.
			assertEquals("550 no such user", e.getMessage());
		}
	}
}
