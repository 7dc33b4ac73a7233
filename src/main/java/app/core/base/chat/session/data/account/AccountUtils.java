package app.core.base.chat.session.data.account;

import app.client.main.im.nim.config.preference.LoginCache;

/** The IM account of the logged-in teacher. */
public class AccountUtils {
    public static String getUserAccount() {
        return LoginCache.getUserAccount();
    }
}
