/*
 * Nothing here assigns logSink, so getLogSink returns null.
 */
package app.kit;

import app.util.log.LogSink;

/** Holds the log sink LogUtil forwards to; none is registered in this app. */
public class LogManager {

    private static LogSink logSink;

    public static LogSink getLogSink() {
        return logSink;
    }
}
