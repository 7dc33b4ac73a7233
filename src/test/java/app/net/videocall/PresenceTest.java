/*
 * Checks that building the main screen makes the call and relay clients each connect to their stub
 * presence server and send the logged-in user's id. Each client repeats the id as a keep-alive
 * while no reply comes, and connects again after its channel is closed. The stub keeps a per-port
 * record of connections, so the test counts each port's earlier connections first and reads this
 * test's connections from those indexes on.
 */
package app.net.videocall;

import static com.welvozo.langguo.TestServer.idleUntil;

import app.fragment.FragmentSwitcher;
import app.net.videocall.primary.CallClient;
import app.net.videocall.secondary.RelayClient;

import com.welvozo.langguo.MainActivity;
import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

import stubs.server.PresenceServer;

@RunWith(ScreenTestRunner.class)
public class PresenceTest {

    /** What the connection at this index (in the order they came) sent to this port, or "" before it came. */
    private static String sent(int port, int index) {
        List<String> received = PresenceServer.received(port);
        // A connection not yet made reads as an empty string, so the startsWith and equals checks
        // in idleUntil stay false until it arrives instead of throwing.
        return index < received.size() ? received.get(index) : "";
    }

    @Test
    public void mainScreenAnnouncesTheTeacherToBothServersKeepsAliveAndReconnectsAfterADrop() {
        String id = TestServer.login("wx_code_presence").getUser_id();
        // Both client singletons are reset before the counts are taken, so the connections made by
        // the screen built below start at indexes call and relay.
        CallClient.instance = null;
        RelayClient.instance = null;
        int call = PresenceServer.received(4567).size();
        int relay = PresenceServer.received(2345).size();
        FragmentSwitcher.instance = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> sent(4567, call).startsWith(id) && sent(2345, relay).startsWith(id));
        // Nothing comes back from the servers, so after 2 s each client sends the id again.
        idleUntil(() -> sent(4567, call).equals(id + id) && sent(2345, relay).equals(id + id), 400);
        CallClient.instance.getChannel().close();
        RelayClient.instance.getChannel().close();
        // 3 s after the drop each connects again and names its user at once, before a keep-alive is due.
        idleUntil(() -> PresenceServer.received(4567).size() > call + 1 && PresenceServer.received(2345).size() > relay + 1, 800);
        idleUntil(() -> sent(4567, call + 1).startsWith(id) && sent(2345, relay + 1).startsWith(id), 40);
    }
}
