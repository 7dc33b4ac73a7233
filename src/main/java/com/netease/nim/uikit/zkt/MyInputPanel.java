/*
 * Input panel that sends a copy of each text message to the app's own server before the normal
 * send. When the send button is pressed, postSendMsg posts the trimmed field text together with
 * the stored user id, the token and container.account through UikitHttpUtils. After that, the base
 * class handles the press as usual.
 */
package com.netease.nim.uikit.zkt;

import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.input.InputPanelGoneSome;
import com.netease.nim.uikit.zkt.bean.BaseResp;
import com.netease.nim.uikit.zkt.http.UikitHttpUtils;
import com.netease.nim.uikit.zkt.http.UikitRetrofitHelper;
import com.netease.nim.uikit.zkt.user.UikitUserUtil;

import java.util.List;

import io.reactivex.Single;

public class MyInputPanel extends InputPanelGoneSome {

    public MyInputPanel(Container container, View rootView, List<BaseAction> actions, boolean isTextAudioSwitchShow) {
        super(container, rootView, actions, isTextAudioSwitchShow);
    }

    public MyInputPanel(Container container, View rootView, List<BaseAction> actions) {
        super(container, rootView, actions);
    }

    @Override
    public void onTextMessageSendButtonPressed() {
        // Called first so that the text is read from messageEditText before the base handler runs.
        postSendMsg();
        super.onTextMessageSendButtonPressed();
    }

    public void postSendMsg() {
        // The text is trimmed, but empty text is still posted.
        String content = messageEditText.getText().toString().trim();
        Single<BaseResp> single = UikitRetrofitHelper.getService().postSendMsg(UikitUserUtil.getUserId(), UikitUserUtil.getUserToken(),
                container.account, content);
        // Both callbacks are empty, so the result is ignored. The base class sends the message
        // whether or not this post succeeds, and an error is only logged by UikitHttpUtils.
        UikitHttpUtils.request(single, new UikitHttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp result) {

            }

            @Override
            public void onError(Throwable e, String message) {

            }
        });
    }
}
