/*
 * Shares one lazily started server across all tests in the JVM. get() starts it on a free port
 * from the seed file together with two presence servers, then publishes its base URL and the
 * video-call host as system properties. The other helpers build on that instance: reset restores
 * the seed, state reads a list as it stands, and login fetches a session through the app's own
 * network service and stores it where the app looks. settle and idleUntil pump the main looper
 * while answers arrive on other threads.
 */
package com.welvozo.langguo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.client.main.im.nim.config.preference.LoginCache;
import app.common.media.UserSession;
import app.network.RetrofitManager;

import com.google.gson.JsonObject;
import com.welvozo.langguo.bean.resp.LoginResp;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.PresenceServer;
import stubs.server.StandInServer;

/**
 * The stand-in server for tests: started once on a free port with the runs' seed, and the app's
 * server setting pointed at it before the app reads it; so are the video-call presence stand-ins,
 * on their ports of this machine.
 */
public class TestServer {
    /**
     * Null until the first get(); never cleared, so the servers and their ports stay up for the
     * rest of the JVM.
     */
    private static StandInServer server;

    /**
     * Synchronized so that racing first calls start only one set of servers; port 0 lets the
     * system choose a free port, which is read back through baseUrl.
     */
    public static synchronized StandInServer get() {
        if (server == null) {
            try {
                server = StandInServer.start(0, Paths.get("stubs/server/seed.json"));
                PresenceServer.start(4567);
                PresenceServer.start(2345);
            } catch (Exception e) {
                // Any start failure, checked or not, becomes an unchecked IllegalStateException
                // that wraps the cause.
                throw new IllegalStateException(e);
            }
            // The properties are set only after all three servers have started.
            System.setProperty("langguo.server", server.baseUrl());
            System.setProperty("langguo.videocall", "127.0.0.1");
        }
        return server;
    }

    /** The server back at its seed, for a test that counts what it changes. */
    public static void reset() {
        try {
            get().reset();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the screens take the answers still on their way (server answers, pictures) until the
     * server has been quiet for 100 ms, so that none lands on the main looper in the next test's start.
     */
    public static void settle() {
        if (server != null) {
            // Skipped when no test has started the server; otherwise waits up to the default 200
            // steps, and in both cases the main looper then runs what is already queued.
            idleUntil(() -> server.quietFor() >= 100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The item at this index of one of the server's lists, as it stands now. */
    public static JsonObject state(String list, int index) {
        // A missing list or an index out of range fails with an exception from the Gson calls.
        return get().state().getAsJsonArray(list).get(index).getAsJsonObject();
    }

    /** Logs in with a WeChat code and stores the session, as an earlier login leaves it. */
    public static LoginResp.DataBean login(String wxCode) {
        get();
        // blockingGet makes the call synchronous, so the session is fully stored before this
        // returns; the get() call above makes sure the server properties exist before the network
        // service is used.
        LoginResp.DataBean login = RetrofitManager.getService().login(wxCode).blockingGet().getData();
        UserSession.setUserId(login.getUser_id());
        UserSession.setUserToken(login.getUser_token());
        // The getNeteasy_ name and password go into LoginCache as the saved account and token.
        LoginCache.saveUserAccount(login.getNeteasy_name());
        LoginCache.saveUserToken(login.getNeteasy_password());
        return login;
    }

    /** Idles the main looper until the condition holds: the server answers on other threads. */
    public static void idleUntil(BooleanSupplier condition) {
        idleUntil(condition, 200);
    }

    /** The same, for at most this many steps (each idles the looper 10 ms and sleeps 10 ms; 200 above). */
    public static void idleUntil(BooleanSupplier condition, int steps) {
        // The condition is checked before each step, so one that already holds returns at once;
        // 200 steps give 2 s of looper time and at least 2 s of real time before the
        // AssertionError.
        for (int i = 0; i < steps; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }
}
