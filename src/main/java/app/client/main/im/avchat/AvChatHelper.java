/*
 * Forwards AVChatKit's start options and its user-info and team-data providers straight to
 * AVChatKit, so the rest of the app configures AVChatKit only through this class.
 */
package app.client.main.im.avchat;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.config.AVChatOptions;
import com.netease.nim.avchatkit.model.ITeamDataProvider;
import com.netease.nim.avchatkit.model.IUserInfoProvider;

/**
 * The app's entry to AVChatKit.
 */
public class AvChatHelper {

    public static void init(AVChatOptions options) {
        AVChatKit.init(options);
    }

    public static void setUserInfoProvider(IUserInfoProvider provider) {
        AVChatKit.setUserInfoProvider(provider);
    }

    public static void setTeamDataProvider(ITeamDataProvider provider) {
        AVChatKit.setTeamDataProvider(provider);
    }
}
