/*
 * Reads and writes the user id and token in SpUtils storage under the keys "userid" and
 * "user_token". Getters default to an empty string when nothing is stored.
 */
package com.netease.nim.uikit.zkt.user;

import app.base.core.common.util.SpUtils;

import com.blankj.utilcode.util.Utils;

public class UikitUserUtil {

    public static String getUserId() {
        // String.valueOf returns stored non-string values in their text form.
        return String.valueOf(SpUtils.get(Utils.getApp(), "userid", ""));
    }

    public static String getUserToken() {
        return String.valueOf(SpUtils.get(Utils.getApp(), "user_token", ""));
    }

    public static void setUserId(String userId) {
        SpUtils.put(Utils.getApp(), "userid", userId);
    }

    public static void setUserToken(String token) {
        SpUtils.put(Utils.getApp(), "user_token", token);
    }
}
