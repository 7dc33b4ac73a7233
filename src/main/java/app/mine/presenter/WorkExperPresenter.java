/*
 * Reads the user's work experience and saves an edited one, both keyed by the session's user id
 * and token. Each success is forwarded to WorkExperActivity while it is still attached.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.WorkExperResp;
import com.welvozo.langguo.ui.mine.WorkExperActivity;
import mvp.base.BasePresenter;

/**
 * Presenter for WorkExperActivity. It reads and updates the user's work record.
 */
public class WorkExperPresenter extends BasePresenter<WorkExperActivity> {

    public void qryWorkExper() {
        request(RetrofitManager.getService().qryWorkExper(getUserId(), getUserToken()), new RequestCallback<WorkExperResp>() {
            @Override
            public void onSuccess(WorkExperResp resp) {
                if (getView() != null) {
                    getView().qryWorkExperSuccess(resp.getData());
                }
            }
            // Failures of either call leave the view untouched.
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

    /**
     * The five fields go to the server as strings exactly as given, after id and token. No check
     * is made that any field is non-empty or that startTime comes before endTime.
     */
    public void updateInfoWorkExper(String company, String startTime, String endTime, String position, String duty) {
        request(RetrofitManager.getService().updateInfoWorkExper(getUserId(), getUserToken(), company, startTime, endTime, position, duty), new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    // Only the fact of success is passed on; the reply body is not.
                    getView().updateInfoSuccess();
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

}
