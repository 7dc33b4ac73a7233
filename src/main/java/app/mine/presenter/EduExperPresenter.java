/*
 * Loads and saves the user's education history for its screen. Each method builds one service call
 * with the session's user id and token and hands it to the shared request helper. On success it
 * calls back into the screen if getView is non-null.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.EduExperResp;
import com.welvozo.langguo.ui.mine.EduExperActivity;
import mvp.base.BasePresenter;

public class EduExperPresenter extends BasePresenter<EduExperActivity> {

    /**
     * The returned data is handed to qryEduExperSuccess as it is. Failures are dropped, so on
     * failure the screen receives no call at all.
     */
    public void qryEduExper() {
        request(RetrofitManager.getService().qryEduExper(getUserId(), getUserToken()), new RequestCallback<EduExperResp>() {
            @Override
            public void onSuccess(EduExperResp resp) {
                if (getView() != null) {
                    getView().qryEduExperSuccess(resp.getData());
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

    public void updateInfoEduExper(String degree, String startTime, String endTime, String school, String major) {
        // Sends degree, start and end time, school and major in this order, as given. Nothing is
        // formatted or checked here, and errors are not reported.
        request(RetrofitManager.getService().updateInfoEduExper(getUserId(), getUserToken(), degree, startTime, endTime, school, major), new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    // Success carries no data back; only the signal reaches the screen.
                    getView().updateInfoSuccess();
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

}
