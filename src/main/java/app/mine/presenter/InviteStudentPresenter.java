/*
 * Serves the invite-students screen: one call loads invite data for it, and another reports a
 * share to the server. Both use the session's user id and token and the shared request helper.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.InviteResp;
import com.welvozo.langguo.ui.mine.InviteStudentActivity;
import mvp.base.BasePresenter;

public class InviteStudentPresenter extends BasePresenter<InviteStudentActivity> {

    /**
     * type and value are sent unchanged. Both callbacks are empty, so the result and any error are
     * discarded and the screen is never told.
     */
    public void sharePoint(String type, String value) {
        request(RetrofitManager.getService().sharePoint(getUserId(), getUserToken(), type, value), new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

    public void qryInviteStudent() {
        // Errors are dropped; only success reaches qryInviteStudentSuccess.
        request(RetrofitManager.getService().qryInviteStudent(getUserId(), getUserToken()), new RequestCallback<InviteResp>() {
            @Override
            public void onSuccess(InviteResp resp) {
                if (getView() != null) {
                    getView().qryInviteStudentSuccess(resp.getData());
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

}
