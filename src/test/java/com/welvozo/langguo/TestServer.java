package com.welvozo.langguo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/**
 * The stand-in server for tests: started once on a free port with the runs' seed, and the app's
 * server setting pointed at it before the app reads it.
 */
public class TestServer {
    private static StandInServer server;

    public static synchronized StandInServer get() {
        if (server == null) {
            try {
                server = StandInServer.start(0, Paths.get("stubs/server/seed.json"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("langguo.server", server.baseUrl());
        }
        return server;
    }

    /** Idles the main looper until the condition holds: the server answers on other threads. */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out waiting");
        }
    }
}
