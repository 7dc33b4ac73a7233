/*
 * Loads one page of evaluations for either a course or a student target and passes it to
 * EvaluateListActivity.
 */
package app.course.presenter;

import com.welvozo.langguo.bean.resp.EvaluateListResp;
import com.welvozo.langguo.ui.home.EvaluateListActivity;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;

public class EvaluateListPresenter extends BasePresenter<EvaluateListActivity> {
    /**
     * isFromClass picks the endpoint before the request starts. true calls qryCourseEvaluateList
     * and false calls qryStudentEvaluate; each gets targetId, pageNum as text and page size "20".
     * For example, (id, true, 3) asks qryCourseEvaluateList for page "3". Both replies arrive as
     * EvaluateListResp and go to the same qryStudentEvaluateSuccess, so the callback alone does
     * not show which endpoint was used.
     */
    public void qryStudentEvaluate(String targetId, boolean isFromClass, int pageNum) {
        RequestHelper.request(isFromClass ? RetrofitManager.getService().qryCourseEvaluateList(UserSession.getUserId(),
                UserSession.getUserToken(), targetId, String.valueOf(pageNum), "20") :
                        RetrofitManager.getService().qryStudentEvaluate(UserSession.getUserId(),
                                UserSession.getUserToken(), targetId, String.valueOf(pageNum), "20"),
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
