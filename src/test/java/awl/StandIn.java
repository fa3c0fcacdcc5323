package awl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * Starts the server stand-in of stubs/ as a child process on a free loopback port, and points
 * kb's settings at it.
 */
class StandIn {
	static int freePort() throws IOException {
		// Port 0 lets the system choose. The probe is closed so the child can bind the same port.
		ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		probe.close();
		return probe.getLocalPort();
	}

	static Process start() throws IOException {
		int port = freePort();
		// The child runs on the same Java as the tests, with paths relative to the working
		// directory.
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"stubs/OrderServer.java", "" + port, "stubs/orders.txt")
				.redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// Its first line tells that it listens.
		new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		// The port is set only once the child listens, so requests made after this reach it.
		kb.settings.setInt("port", port);
		return server;
	}
}
