// Stand-in for the NetEase IM UIKit's entry class: no IM service here; login always succeeds and is kept as the SDK's login.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NimUIKit {
    /**
     * Does nothing here. UIKit's init sets up its caches and services with the context and
     * options.
     */
    public static void init(Context context, UIKitOptions options) {
    }

    /**
     * Keeps the login where the SDK reads it, then answers the callback with onSuccess on the main
     * looper, as the IM service would.
     */
    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        NIMClient.setLoginInfo(loginInfo);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(loginInfo));
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
    }

    public static NimUserInfoCache getUserInfoProvider() {
        return NimUserInfoCache.getInstance();
    }
}
