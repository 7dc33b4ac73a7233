/*
 * Loads a course ranking for one course type and hands its data to the attached
 * CourseRankFragment.
 */
package app.course.presenter;

import com.welvozo.langguo.bean.resp.CourseRankResp;
import com.welvozo.langguo.ui.home.CourseRankFragment;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;

public class CourseRankPresenter extends BasePresenter<CourseRankFragment> {
    /**
     * courseType is sent as given, with the session's user id and token. There is no paging, and a
     * failed request leaves the fragment unchanged.
     */
    public void qryCourseRank(String courseType) {
        RequestHelper.request(RetrofitManager.getService().qryCourseRank(UserSession.getUserId(),
                UserSession.getUserToken(), courseType), new RequestHelper.RequestCallback<CourseRankResp>() {
            @Override
            public void onSuccess(CourseRankResp courseRankResp) {
                if (getView() != null) {
                    getView().qryCourseRankSuccess(courseRankResp.getData());
                }
            }

            @Override
            public void onError(Throwable e, String errMsg) {

            }
        });
    }
}
