/*
 * Reads and writes the IM notification preferences through SpUtils. The status-bar settings
 * round-trip through Gson as JSON text, and a missing entry yields null rather than a default
 * config.
 */
package app.client.main.im.nim.config.preference;

import android.text.TextUtils;

import app.base.core.common.util.SpUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * IM notification preferences, kept in the app's preferences: the on/off toggle (on by default)
 * and the status-bar settings, stored as JSON.
 */
public class PushSettings {
    private static final String KEY_TOGGLE = "nim_notification_toggle";
    private static final String KEY_STATUS_CONFIG = "nim_status_bar_config";

    public static boolean getNotificationToggle() {
        // Read with a Boolean default, so this key must only ever be written as a boolean.
        return (boolean) SpUtils.get(Utils.getApp(), KEY_TOGGLE, true);
    }

    /**
     * @return the stored settings, or null when none are stored yet
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = (String) SpUtils.get(Utils.getApp(), KEY_STATUS_CONFIG, "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // Gson writes a null config as the text null, which getStatusConfig turns back into null.
        SpUtils.put(Utils.getApp(), KEY_STATUS_CONFIG, new Gson().toJson(config));
    }
}
