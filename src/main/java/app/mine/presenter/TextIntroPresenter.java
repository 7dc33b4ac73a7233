/*
 * Sends the text as the user's sign with UserSession's id and token. A success tells the view, on
 * the main thread, if it is still attached.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.ui.mine.TextIntroActivity;
import mvp.base.BasePresenter;

/**
 * Presenter for TextIntroActivity. It saves the text introduction as the user's sign.
 */
public class TextIntroPresenter extends BasePresenter<TextIntroActivity> {

    public void updateInfo(String content) {
        request(RetrofitManager.getService().updateInfoSign(getUserId(), getUserToken(), content), new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().updateInfoSuccess();
                }
            }
            // Empty, so a failed call or a non-success reply gives the view no call at all.
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

}
