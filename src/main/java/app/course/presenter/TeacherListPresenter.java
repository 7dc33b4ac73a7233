/*
 * Loads the teachers for one classification in a single request and passes the resulting list to
 * TeacherListActivity.
 */
package app.course.presenter;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;
import com.welvozo.langguo.bean.resp.FocusResp;
import com.welvozo.langguo.ui.home.TeacherListActivity;

public class TeacherListPresenter extends BasePresenter<TeacherListActivity> {



    /**
     * 上课老师列表
     *
     * @param classifyId
     */
    public void qryTeacherList(String classifyId) {

        // classifyId is sent unchanged with the session's user id and token, and only
        // getData().getList() reaches the view.
        RequestHelper.request(RetrofitManager.getService().qryTeacherList(
                UserSession.getUserId(), UserSession.getUserToken(), classifyId),
                new RequestHelper.RequestCallback<FocusResp>() {

                    // Errors are dropped, so a failed load leaves the view with no callback at
                    // all.
                    @Override
                    public void onError(Throwable e, String message) {

                    }

                    @Override
                    public void onSuccess(FocusResp response) {
                        // The presenter keeps no state, so each call's list is delivered on its
                        // own, skipped only when getView() returns null.
                        if (getView() != null) {
                            getView().qryTeacherListSuccess(response.getData().getList());
                        }

                    }

                });
    }

    

}
