/*
 * Loads the details of one course by id and passes them to MyClassDetailActivity.
 */
package app.course.presenter;

import com.welvozo.langguo.bean.resp.CourseDetailResp;
import com.welvozo.langguo.ui.home.MyClassDetailActivity;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;

public class MyClassDetailPresenter extends BasePresenter<MyClassDetailActivity> {
    /**
     * Sends courseId with the session's user id and token. The whole response data goes to
     * qryCourseDetailSuccess, and a failed request leaves the activity unchanged.
     */
    public void qryCourseDetail(String courseId) {
        RequestHelper.request(RetrofitManager.getService().qryCourseDetail(UserSession.getUserId(),
                UserSession.getUserToken(), courseId), new RequestHelper.RequestCallback<CourseDetailResp>() {
            @Override
            public void onSuccess(CourseDetailResp resp) {
                if (getView() != null) {
                    getView().qryCourseDetailSuccess(resp.getData());
                }
            }

            @Override
            public void onError(Throwable e, String errMsg) {

            }
        });
    }
}
