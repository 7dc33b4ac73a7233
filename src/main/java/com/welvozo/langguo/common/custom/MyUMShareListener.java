/*
 * Implements the share SDK callback with one fixed short toast per outcome; neither the platform
 * argument nor the Throwable is read, so every platform and every error shows the same message.
 */
package com.welvozo.langguo.common.custom;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/** Toasts the outcome of a share. */
public class MyUMShareListener implements UMShareListener {
    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.showShort("分享取消");
    }
}
