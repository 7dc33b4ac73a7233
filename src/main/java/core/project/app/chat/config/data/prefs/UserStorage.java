package core.project.app.chat.config.data.prefs;

import app.client.main.im.nim.config.preference.LoginCache;

/**
 * The same store as LoginCache, under the name WXEntryActivity uses.
 */
public class UserStorage extends LoginCache {
}
