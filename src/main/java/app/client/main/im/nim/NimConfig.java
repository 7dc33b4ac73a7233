/*
 * Builds the IM SDK's options, pointing its storage root at the folder that getAppCacheDir picks.
 */
package app.client.main.im.nim;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

import java.io.File;

/**
 * IM SDK start options.
 */
public class NimConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.sdkStorageRootPath = getAppCacheDir(context);
        return options;
    }

    /**
     * The IM cache folder: "nim" under the external cache folder, or under the internal one when
     * there is no external storage.
     */
    public static String getAppCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir gives null when shared storage isn't available, so the app's
        // internal cache folder is used instead and the path ends in /cache/nim.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + "/nim";
    }
}
