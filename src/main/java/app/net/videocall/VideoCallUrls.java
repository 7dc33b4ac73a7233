/*
 * Holds the host both video-call clients connect to; the langguo.videocall system property
 * overrides the built-in default.
 */
package app.net.videocall;

/**
 * The video-call presence servers' host (CallClient on port 4567, RelayClient on 2345): a setting,
 * as UikitUrls is for the app server.
 */
public class VideoCallUrls {
    public static final String HOST = System.getProperty("langguo.videocall", "203.0.113.10");
}
