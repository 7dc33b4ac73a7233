/*
 * Stores and reads back the IM account and token through SpUtils under two fixed keys. Both read
 * as "" when never saved, so callers test for emptiness, not null. Every call goes through
 * Utils.getApp(), so UtilsInitializer must have run first.
 */
package app.client.main.im.nim.config.preference;

import app.base.core.common.util.SpUtils;

import com.blankj.utilcode.util.Utils;

/**
 * The IM account and token of the last login, kept in the app's preferences; MyApp logs in with
 * them automatically at the next start.
 */
public class LoginCache {
    private static final String KEY_ACCOUNT = "nim_account";
    private static final String KEY_TOKEN = "nim_token";

    public static String getUserAccount() {
        return (String) SpUtils.get(Utils.getApp(), KEY_ACCOUNT, "");
    }

    public static String getUserToken() {
        return (String) SpUtils.get(Utils.getApp(), KEY_TOKEN, "");
    }

    public static void saveUserAccount(String account) {
        SpUtils.put(Utils.getApp(), KEY_ACCOUNT, account);
    }

    public static void saveUserToken(String token) {
        SpUtils.put(Utils.getApp(), KEY_TOKEN, token);
    }
}
