/*
 * Builds Umeng share payloads and fires ShareAction on the given platform. Results and
 * cancellations reach the caller only through the UMShareListener.
 */
package app.common.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

/** WeChat sharing through Umeng's ShareAction: a mini-program page or a picture. */
public class ShareUtils {
    /** The mini-program's original id, whose pages the shared paths name. */
    public static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    /** Shown instead of the page by WeChat versions without mini-programs. */
    public static final String MINI_PROGRAM_WEB_PAGE = "http://web.example/";

    /** context must be the screen sharing; path is the mini-program page with its query; the app's icon is the card's picture. */
    public static void shareWxMini(Context context, String title, String desc, String path, SHARE_MEDIA media, UMShareListener listener) {
        // The fallback web page goes into the constructor; path and MINI_PROGRAM_ID then pick the
        // mini-program page that WeChat opens.
        UMMin min = new UMMin(MINI_PROGRAM_WEB_PAGE);
        min.setTitle(title);
        min.setDescription(desc);
        min.setPath(path);
        min.setUserName(MINI_PROGRAM_ID);
        // The thumbnail is the app's launcher icon, whose resource id comes from its
        // ApplicationInfo.
        min.setThumb(new UMImage(context, context.getApplicationInfo().icon));
        // ShareAction needs an Activity, so any other kind of context fails here with
        // ClassCastException.
        new ShareAction((Activity) context).withMedia(min).setPlatform(media).setCallback(listener).share();
    }

    /** flag: every caller passes false, and nothing here tells what true would change; it is unused. */
    public static void shareImageBitmap(Activity activity, Bitmap bitmap, SHARE_MEDIA media, boolean flag, UMShareListener listener) {
        // Shares the bitmap itself as a UMImage, with no title or text.
        new ShareAction(activity).withMedia(new UMImage(activity, bitmap)).setPlatform(media).setCallback(listener).share();
    }
}
