package core.project.app.chat.config.data.prefs;

import app.client.main.im.nim.config.preference.PushSettings;

/**
 * The same store as PushSettings, under the name WXEntryActivity uses.
 */
public class NotificationSettings extends PushSettings {
}
