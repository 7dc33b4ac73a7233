// Stand-in for Umeng share's ShareAction: hands the share to WeChat through the WeChat SDK.
package com.umeng.socialize;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

/**
 * Builds a SendMessageToWX.Req from the media (a session for WEIXIN, the timeline for
 * WEIXIN_CIRCLE) with the app id given to PlatformConfig. WeChat's answer goes to the app's
 * WXEntryActivity; the listener hears only of a share that could not be handed to WeChat.
 */
public class ShareAction {
    private final Activity activity;
    private WXMediaMessage message;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMMin min) {
        message = min.toMessage();
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        message = image.toMessage();
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * onResult and onCancel are never called here, unlike Umeng, which reports the share's outcome
     * to them.
     */
    public void share() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, PlatformConfig.weixinAppId, false);
        if (!api.isWXAppInstalled()) {
            fail("WeChat is not installed");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = platform == SHARE_MEDIA.WEIXIN_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (!api.sendReq(req)) {
            fail("WeChat refused the share");
        }
    }

    private void fail(String why) {
        if (listener != null) listener.onError(platform, new Exception(why));
    }
}
