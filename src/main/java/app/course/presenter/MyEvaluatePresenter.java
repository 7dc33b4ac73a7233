/*
 * Loads pages of student evaluations for a teacher id and passes them to MyEvaluateActivity.
 */
package app.course.presenter;

import com.welvozo.langguo.bean.resp.EvaluateListResp;
import com.welvozo.langguo.ui.home.MyEvaluateActivity;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;

public class MyEvaluatePresenter extends BasePresenter<MyEvaluateActivity> {
    /**
     * Makes the same qryStudentEvaluate call that EvaluateListPresenter makes when isFromClass is
     * false: teacherId, pageNum as text, and page size "20". Failures are not passed on to the
     * activity.
     */
    public void qryStudentEvaluate(String teacherId, int pageNum) {
        RequestHelper.request(RetrofitManager.getService().qryStudentEvaluate(UserSession.getUserId(),
                UserSession.getUserToken(), teacherId, String.valueOf(pageNum), "20"),
                new RequestHelper.RequestCallback<EvaluateListResp>() {
            @Override
            public void onSuccess(EvaluateListResp listResp) {
                if (getView() != null) {
                    getView().qryStudentEvaluateSuccess(listResp.getData());
                }
            }

            @Override
            public void onError(Throwable e, String errMsg) {

            }
        });
    }
}
