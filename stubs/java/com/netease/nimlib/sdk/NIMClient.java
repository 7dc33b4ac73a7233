// Stand-in for the NetEase IM SDK's NIMClient: no IM service here; init keeps the automatic login it is given.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    private static LoginInfo loginInfo;

    /**
     * A non-null login info counts as an automatic login; null starts without one.
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        loginInfo = info;
    }

    /** The login given to the last init, or null. */
    public static LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public static void toggleNotification(boolean on) {
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    }
}
