package app.kit;

import app.util.log.LogSink;

/** Holds the log sink LogUtil forwards to; none is registered in this app. */
public class LogManager {

    private static LogSink iLogUtil;

    public static LogSink getiLogUtil() {
        return iLogUtil;
    }
}
