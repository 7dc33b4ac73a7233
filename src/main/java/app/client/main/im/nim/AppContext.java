/*
 * Holds the application context and IM account in static fields; each setter overwrites its field,
 * so the last call wins.
 */
package app.client.main.im.nim;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The IM side's process-wide state: the application context and the logged-in IM account.
 */
public class AppContext {
    private static Context context;
    private static String account;

    public static void setContext(Context context) {
        AppContext.context = context;
    }

    public static void setAccount(String account) {
        AppContext.account = account;
    }

    /**
     * The status-bar notification settings used until the user has stored their own.
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        // Each call builds a fresh config with the SDK's defaults, so editing one copy changes no
        // other.
        return new StatusBarNotificationConfig();
    }
}
