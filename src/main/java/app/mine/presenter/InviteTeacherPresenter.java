/*
 * Serves the invite-teachers screen with the same two calls as InviteStudentPresenter. It differs
 * only in the query, which asks the qryInviteTeacher service for its data. Both use the session's
 * user id and token and the shared request helper.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.InviteResp;
import com.welvozo.langguo.ui.mine.InviteTeacherActivity;
import mvp.base.BasePresenter;

public class InviteTeacherPresenter extends BasePresenter<InviteTeacherActivity> {

    /**
     * Both callbacks are empty, so success and failure alike leave the screen untouched.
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

    /**
     * Only success reaches the screen, via qryInviteTeacherSuccess; errors are dropped.
     */
    public void qryInviteTeacher() {
        request(RetrofitManager.getService().qryInviteTeacher(getUserId(), getUserToken()), new RequestCallback<InviteResp>() {
            @Override
            public void onSuccess(InviteResp resp) {
                if (getView() != null) {
                    getView().qryInviteTeacherSuccess(resp.getData());
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

}
