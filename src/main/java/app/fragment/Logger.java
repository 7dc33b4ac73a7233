package app.fragment;

/**
 * Logging entry points; the methods only read the flag and write nothing.
 */
public class Logger {
    /**
     * The flag is static and shared by every overload, so changing it affects all callers at once.
     * It starts enabled.
     */
    public static boolean enabled = true;

    public static void v(String msg) {
        boolean enabled = Logger.enabled;
    }

    public static void d(String msg) {
        boolean enabled = Logger.enabled;
    }

    public static void i(String msg) {
        boolean enabled = Logger.enabled;
    }

    public static void e(String msg) {
        boolean enabled = Logger.enabled;
    }

    public static void v(String tag, String msg) {
        boolean enabled = Logger.enabled;
    }

    public static void d(String tag, String msg) {
        boolean enabled = Logger.enabled;
    }

    public static void i(String tag, String msg) {
        boolean enabled = Logger.enabled;
    }

    public static void e(String tag, String msg) {
        boolean enabled = Logger.enabled;
    }

    public static void error(String msg) {
        boolean enabled = Logger.enabled;
    }
}
