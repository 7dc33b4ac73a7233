// Stands in for the two video-call presence servers (not available here): a TCP listener on 127.0.0.1 that records the bytes each connection sends.
package stubs.server;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * CallClient (port 4567) and RelayClient (port 2345) send their user id on connect and as each
 * keep-alive, with no framing; this listener answers nothing. What each connection sent is kept as
 * one line of text in the system property "stubs.presence.PORT": Robolectric loads this class once
 * per sandbox, and the one listener of the JVM must be read from all of them.
 */
public final class PresenceServer {
    private PresenceServer() {
    }

    private static String key(int port) {
        return "stubs.presence." + port;
    }

    /** Listens at this port of 127.0.0.1, unless a listener of this JVM already does. */
    public static synchronized void start(int port) throws IOException {
        if (System.getProperty(key(port)) != null) {
            return;
        }
        ServerSocket listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        System.setProperty(key(port), "");
        List<StringBuilder> received = new ArrayList<>();
        daemon(() -> {
            while (true) {
                Socket connection = listener.accept();
                StringBuilder bytes = new StringBuilder();
                synchronized (received) {
                    received.add(bytes);
                    record(port, received);
                }
                daemon(() -> {
                    InputStream in = connection.getInputStream();
                    byte[] buffer = new byte[256];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        synchronized (received) {
                            bytes.append(new String(buffer, 0, n, StandardCharsets.ISO_8859_1));
                            record(port, received);
                        }
                    }
                });
            }
        });
    }

    private static void record(int port, List<StringBuilder> received) {
        StringBuilder lines = new StringBuilder();
        for (StringBuilder bytes : received) {
            lines.append(bytes).append('\n');
        }
        System.setProperty(key(port), lines.toString());
    }

    /** What each connection to this port has sent, in the order they came; empty before start. */
    public static List<String> received(int port) {
        String lines = System.getProperty(key(port), "");
        return lines.isEmpty() ? new ArrayList<>() : Arrays.asList(lines.substring(0, lines.length() - 1).split("\n", -1));
    }

    private interface Work {
        void run() throws IOException;
    }

    private static void daemon(Work work) {
        Thread thread = new Thread(() -> {
            try {
                work.run();
            } catch (IOException e) {
                // the connection closed
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
