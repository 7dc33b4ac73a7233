/*
 * Formats a duration in milliseconds; e.g. 65000 gives "01:05" and 3725000 gives "1:02:05", and
 * negative input counts as zero.
 */
package app.common.media;

import java.util.Locale;

/** Call durations as "mm:ss", or "h:mm:ss" from an hour on. */
public class TimeFormatter {
    public static String timeParse(long millis) {
        long s = Math.max(0, millis) / 1000;
        long h = s / 3600, m = s / 60 % 60;
        // Locale.US keeps the digits ASCII.
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s % 60)
                : String.format(Locale.US, "%02d:%02d", m, s % 60);
    }
}
