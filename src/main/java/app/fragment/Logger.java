package app.fragment;

/**
 * Logging entry points; the methods write nothing.
 */
public class Logger {
    /**
     * Read by UikitOkHttpClientHelper, which logs HTTP bodies while it is set. It starts enabled.
     */
    public static boolean enabled = true;

    public static void v(String msg) {
    }

    public static void d(String msg) {
    }

    public static void i(String msg) {
    }

    public static void e(String msg) {
    }

    public static void v(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void error(String msg) {
    }
}
