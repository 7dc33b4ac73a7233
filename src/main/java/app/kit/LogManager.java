package app.kit;

import app.util.log.LogSink;

/** Holds the log sink LogUtil forwards to; null until one is set. */
public class LogManager {

    private static LogSink iLogUtil;

    public static LogSink getiLogUtil() {
        return iLogUtil;
    }

    public static void setiLogUtil(LogSink sink) {
        iLogUtil = sink;
    }
}
