/*
 * Static front for logging: each method forwards caller and content to the sink held by
 * LogManager, at debug, error, info or ui level.
 */
package app.util.log;

import app.kit.LogManager;

public class LogUtil {
    /**
     * If no sink is registered, the message is simply dropped and nothing is thrown.
     */
    public static void d(String caller, String content) {
        if( LogManager.getLogSink() != null)
            LogManager.getLogSink().d(caller, content);
    }

    public static void e(String caller, String content) {
        if( LogManager.getLogSink() != null)
            LogManager.getLogSink().e(caller, content);
    }

    public static void i(String caller, String content) {
        if( LogManager.getLogSink() != null)
            LogManager.getLogSink().i(caller, content);
    }

    public static void ui(String content) {
        if( LogManager.getLogSink() != null)
            LogManager.getLogSink().ui(content);
    }
}
