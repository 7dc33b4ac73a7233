/*
 * Hands the shared retry-after-3-seconds logic RelayClient's reConnect as its action, through the
 * protected constructor.
 */
package app.net.videocall.secondary;

/** RelayClient's connect listener: retries a failed connect like the primary one. */
public class ConnectListener extends app.net.videocall.primary.ConnectListener {
    public ConnectListener(RelayClient client) {
        super(client::reConnect);
    }
}
