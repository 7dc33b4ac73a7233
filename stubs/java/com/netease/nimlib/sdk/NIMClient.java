// Stand-in for the NetEase IM SDK's NIMClient: no IM service here; keeps the login given to init (automatic login) or to the UIKit's login.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import java.lang.reflect.Proxy;

public class NIMClient {
    private static LoginInfo loginInfo;

    /**
     * A non-null login info counts as an automatic login; null starts without one.
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        loginInfo = info;
    }

    /** The login given to the last init or UIKit login, or null. */
    public static LoginInfo getLoginInfo() {
        return loginInfo;
    }

    /** The login the IM service accepted (NimUIKit.login). */
    public static void setLoginInfo(LoginInfo info) {
        loginInfo = info;
    }

    public static void toggleNotification(boolean on) {
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    }

    /**
     * The SDK's service of this type: each call observeX(observer, register) registers the observer
     * (or removes it) under "Type/observeX", the name the SDK sends those events by.
     */
    public static <T> T getService(Class<T> service) {
        // Every method only registers or removes an observer, unlike the SDK's services, which
        // send requests and give results.
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            com.netease.nimlib.j.a_2.a(service.getSimpleName() + "/" + method.getName(), (Observer<?>) args[0], (Boolean) args[1]);
            return null;
        }));
    }
}
