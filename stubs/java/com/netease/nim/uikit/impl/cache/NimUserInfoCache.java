// Stand-in for the NetEase IM UIKit's user-profile cache: an in-memory map.
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NimUserInfoCache {
    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();
    private final Map<String, UserInfo> users = new ConcurrentHashMap<>();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    public void putUserInfo(String account, UserInfo userInfo) {
        users.put(account, userInfo);
    }

    public UserInfo getUserInfo(String account) {
        return account == null ? null : users.get(account);
    }
}
