package app.common.media;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * WeChat sharing (mini-program page, picture). No share service is reachable from this host, so
 * every share reports its failure to the listener: why depends on whether WeChat is installed.
 */
public class ShareUtils {
    public static void shareWxMini(Context context, String title, String desc, String path, SHARE_MEDIA media, UMShareListener listener) {
        fail(context, media, listener);
    }

    public static void shareImageBitmap(Activity activity, Bitmap bitmap, SHARE_MEDIA media, boolean flag, UMShareListener listener) {
        fail(activity, media, listener);
    }

    private static void fail(Context context, SHARE_MEDIA media, UMShareListener listener) {
        if (listener == null) return;
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        listener.onError(media, new Exception(installed ? "Share service unavailable" : "WeChat not installed"));
    }
}
