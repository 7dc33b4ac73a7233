/*
 * Pages through the students of a target, choosing between a course-based request and a plain
 * student list request, and hands each page's list to the StudentListActivity view.
 */
package app.course.presenter;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;
import com.welvozo.langguo.bean.resp.StudentListResp;
import com.welvozo.langguo.ui.home.StudentListActivity;

public class StudentListPresenter extends BasePresenter<StudentListActivity> {


    /**
     * 学生列表
     *
     * @param targetId
     */
    public void qryStudentList(String targetId,boolean isCourse,int page) {

        // isCourse only picks the service method, and both methods get the same arguments. For
        // example, isCourse true and page 2 call qryCourseStudentList(userId, token, targetId,
        // "2", "20"), with "20" fixed for every page.
        RequestHelper.request(isCourse
                        ? RetrofitManager.getService().qryCourseStudentList(
                        UserSession.getUserId(), UserSession.getUserToken(), targetId,String.valueOf(page),"20")
                        : RetrofitManager.getService().qryStudentList(
                        UserSession.getUserId(), UserSession.getUserToken(), targetId,String.valueOf(page),"20"),
                new RequestHelper.RequestCallback<StudentListResp>() {

                    // Failures reach no view method, so the view gets no call at all for that
                    // page.
                    @Override
                    public void onError(Throwable e, String message) {

                    }


                    @Override
                    public void onSuccess(StudentListResp response) {

                        if (getView() != null) {

                            getView().qryStudentListSuccess(response.getData().getList());
                        }

                    }
                });
    }


}
