/*
 * Sends a withdrawal request for the signed-in user and tells WithdrawActivity when the server
 * accepts it. The reply carries only the envelope, so the view learns only that the request
 * succeeded.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.ui.mine.WithdrawActivity;
import mvp.base.BasePresenter;

/**
 * Presenter for WithdrawActivity. It asks for a withdrawal of a price given in fen.
 */
public class WithdrawPresenter extends BasePresenter<WithdrawActivity> {

    /**
     * No conversion or range check happens here; the string goes out exactly as the caller
     * formatted it.
     */
    public void postWithdraw(String price) {
        request(RetrofitManager.getService().postWithdraw(getUserId(), getUserToken(), price), new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().postWithdrawSuccess();
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
                // On failure the loading dialog is closed and the error message is dropped.
                if (getView() != null) {
                    getView().tipDialog.dismiss();
                }
            }
        });
    }

}
