/*
 * Loads one student's details and toggles following that student, each through a single request
 * carrying the session's user id and token. Results reach the StudentDetailActivity view only
 * through its success methods, and only when getView() is not null. A failed detail load dismisses
 * the view's tipDialog; a failed follow request calls nothing.
 */
package app.course.presenter;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.StudentDetailResp;
import com.welvozo.langguo.ui.home.StudentDetailActivity;

public class StudentDetailPresenter extends BasePresenter<StudentDetailActivity>{


    /**
     * 学生详情
     * @param studentId
     */
    public void qryStudentDetail(String studentId) {

        RequestHelper.request(RetrofitManager.getService().qryStudentDetail(UserSession.getUserId(),
                UserSession.getUserToken(),
                studentId),
                new RequestHelper.RequestCallback<StudentDetailResp>() {

                    @Override
                    public void onSuccess(StudentDetailResp response) {

                        if (getView() != null) {

                            getView().qryStudentDetailSuccess(response.getData());
                        }

                    }

                    // onError reads the view's tipDialog field directly, so that field must be set
                    // before a detail request can fail.
                    @Override
                    public void onError(Throwable e, String message) {
                        if (getView() != null) {
                            getView().tipDialog.dismiss();
                        }

                    }
                });
    }


    /**
     * 关注 、 取消关注学生
     *
     * @param studentId
     */
    public void postFocusStudent(String studentId) {
        RequestHelper.request(RetrofitManager.getService().postFocusStudent(UserSession.getUserId(),
                UserSession.getUserToken(), studentId),
                new RequestHelper.RequestCallback<BaseResp>() {

                    // BaseResp is not read, so the view learns only that the toggle succeeded, not
                    // which follow state the student is now in.
                    @Override
                    public void onSuccess(BaseResp response) {
                        if (getView() != null) {
                            getView().postFocusStudentSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e, String message) {

                    }
                });
    }

}
