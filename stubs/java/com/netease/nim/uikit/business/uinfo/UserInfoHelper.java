// Stand-in for the NetEase IM UIKit's user-name helper: the cached name, else the account.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserInfoHelper {
    public static String getUserDisplayName(String account) {
        UserInfo user = NimUserInfoCache.getInstance().getUserInfo(account);
        return user == null || TextUtils.isEmpty(user.getName()) ? account : user.getName();
    }
}
