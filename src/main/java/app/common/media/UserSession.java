/*
 * Stores the server session's user id, token, name and a start-config flag through SpUtils.
 * Strings read as "" and the flag as false when unset. Every call goes through Utils.getApp(), so
 * UtilsInitializer must run first, and the presenters send the id and token with each request.
 */
package app.common.media;

import app.base.core.common.util.SpUtils;

import com.blankj.utilcode.util.Utils;

/**
 * The signed-in teacher's server session, kept in the app's preferences under the keys that
 * UikitUserUtil reads too.
 */
public class UserSession {
    private static final String USER_ID = "userid";
    private static final String USER_TOKEN = "user_token";
    private static final String USER_NAME = "user_name";
    private static final String IS_START_CONFIG = "is_start_config";

    public static String getUserId() {
        return (String) SpUtils.get(Utils.getApp(), USER_ID, "");
    }

    public static void setUserId(String userId) {
        SpUtils.put(Utils.getApp(), USER_ID, userId);
    }

    public static String getUserToken() {
        return (String) SpUtils.get(Utils.getApp(), USER_TOKEN, "");
    }

    public static void setUserToken(String token) {
        SpUtils.put(Utils.getApp(), USER_TOKEN, token);
    }

    public static String getUserName() {
        return (String) SpUtils.get(Utils.getApp(), USER_NAME, "");
    }

    public static void setUserName(String name) {
        SpUtils.put(Utils.getApp(), USER_NAME, name);
    }

    public static boolean getIsStartConfig() {
        // Read with a Boolean default, so this key must only be written through setIsStartConfig.
        return (boolean) SpUtils.get(Utils.getApp(), IS_START_CONFIG, false);
    }

    public static void setIsStartConfig(boolean isStartConfig) {
        SpUtils.put(Utils.getApp(), IS_START_CONFIG, isStartConfig);
    }

    public static void clear() {
        // Once the keys are removed, every getter falls back to its default, "" or false.
        for (String key : new String[]{USER_ID, USER_TOKEN, USER_NAME, IS_START_CONFIG}) {
            SpUtils.remove(Utils.getApp(), key);
        }
    }
}
