/*
 * The retry action is a Runnable. The public constructor binds CallClient's reConnect, and the
 * protected one lets a subclass supply another client's. retryLater is static, so handlers can
 * reuse the same delay without a listener.
 */
package app.net.videocall.primary;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

/**
 * Retries a failed connect 3 seconds later, on its own thread: reConnect waits for the new
 * connect, which must not happen on an event loop (a failed channel may have none).
 */
public class ConnectListener implements ChannelFutureListener {
    private final Runnable reConnect;

    public ConnectListener(CallClient client) {
        this(client::reConnect);
    }

    protected ConnectListener(Runnable reConnect) {
        this.reConnect = reConnect;
    }

    @Override
    public void operationComplete(ChannelFuture future) {
        // A successful connect needs nothing; only a failure starts the delayed retry.
        if (!future.isSuccess()) {
            retryLater(reConnect);
        }
    }

    public static void retryLater(Runnable reConnect) {
        // Each call starts a new thread, so the 3-second wait never blocks the caller.
        new Thread(() -> {
            try {
                Thread.sleep(3000);
                // Runs only after the full wait; an interrupt during the sleep is caught and the
                // retry is skipped.
                reConnect.run();
            } catch (Exception ignored) {
                // a failed retry is retried again by the listener it added
            }
        }).start();
    }
}
