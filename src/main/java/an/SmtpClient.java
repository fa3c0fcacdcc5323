package an;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.Socket;

public class SmtpClient {
	String host;
	static final boolean DEBUG = false;

	public SmtpClient(String host) {
		this.host = host;
	}

	public SmtpClient() {
		this("smtp.example");
	}

	PrintStream out;
	DataInputStream in;
	Socket socket;

	/**
	 * Sends each body line after the headers, then "." to end the DATA block, then QUIT; none of
	 * these replies are read.
	 */
	public void sendMessage(String toEmail, String subject, String from, String[] body) throws IOException {
		openMessage(toEmail, subject, from);

		for (int i = 0; i < body.length; i++)
			send(body[i]);
		command(".", null);
		command("QUIT", null);
		socket.close();
	}

	/**
	 * Leaves the connection open after the headers; the caller sends body lines with send() and
	 * must finish with quit().
	 */
	public void startMessage(String toEmail, String subject, String from) throws IOException {
		openMessage(toEmail, subject, from);
	}

	public void send(String msg) throws IOException {
		// A body line that starts with "." gets one more, so that a lone "." doesn't end the data.
		command(msg.startsWith(".") ? "." + msg : msg, null);
	}

	public void quit() throws IOException {
		command(".", null);
		command("QUIT", null);
		socket.close();
	}

	public void openMessage(String toEmail, String subject, String from) throws IOException {
		// Always connects to port 25 of the configured host; the greeting must be read before any
		// command or the replies fall out of step.
		socket = new Socket(host, 25);
		try {
			out = new PrintStream(socket.getOutputStream());
			in = new DataInputStream(socket.getInputStream());
			String res = in.readLine();
			if (res == null)
				throw new IOException("Connection closed");
			if (!res.startsWith("2"))
				throw new IOException(res);
			// Only the envelope commands check replies: they must begin with "2", and DATA must
			// begin with "3" before the message text may follow.
			command("Helo xxx", "2");
			command("Mail From: <" + from + ">", "2");
			command("Rcpt To: <" + toEmail + ">", "2");
			command("data", "3");
			command("From: " + from, null);
			command("Subject: " + subject, null);
			// The empty line ends the headers, so body lines sent after it are message text.
			command("", null);
		} catch (IOException e) {
			// A refused or missing reply ends the message here, so the connection is released.
			socket.close();
			throw e;
		}
	}

	/**
	 * Writes one line; when expectedInResult is null no reply is read, so a later check reads
	 * whatever reply comes next.
	 */
	void command(String cmd, String expectedInResult) throws IOException {
		out.println(cmd);
		if (expectedInResult == null)
			return;
		String res = in.readLine();
		if (res == null)
			throw new IOException("Connection closed");
		if (!res.startsWith(expectedInResult))
			throw new IOException(res);
	}
}
