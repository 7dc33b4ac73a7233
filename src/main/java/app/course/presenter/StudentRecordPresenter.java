/*
 * Reads a student's after-class feedback records page by page and submits new feedback, both
 * through requests carrying the session's user id and token. The list query passes
 * getData().getList() to StudentRecordActivity. The submit call reports success with no data and,
 * on failure, dismisses the view's tipDialog.
 */
package app.course.presenter;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;
import com.welvozo.langguo.bean.resp.AfterClassListResp;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.ui.home.StudentRecordActivity;

public class StudentRecordPresenter extends BasePresenter<StudentRecordActivity> {


    /**
     * 课后反馈列表
     * @param studentId
     * @param page
     */
    public void qryStudentRecordList(String studentId,int page){

        // page is sent as its decimal string beside a fixed "20", so page 3 sends "3" and "20". A
        // failed page calls no view method.
        RequestHelper.request(RetrofitManager.getService().qryStudentRecord(
                UserSession.getUserId(), UserSession.getUserToken(),
                studentId,String.valueOf(page),"20"),
                new RequestHelper.RequestCallback<AfterClassListResp>() {

                    @Override
                    public void onError(Throwable e, String message) {

                    }

                    @Override
                    public void onSuccess(AfterClassListResp response) {
                        if (getView() != null) {

                            getView().qryStudentRecordListSuccess(response.getData().getList());
                        }

                    }

                });
    }


    /**
     * 课后反馈
     * @param content
     * @param callLogId
     */
    public void postClassFeedback(String content, String callLogId){

        RequestHelper.request(RetrofitManager.getService().postClassFeedback(
                UserSession.getUserId(), UserSession.getUserToken(),
                content,callLogId),
                new RequestHelper.RequestCallback<BaseResp>() {
                    // Reads tipDialog straight from the view, so that field must be set before a
                    // submit can fail.
                    @Override
                    public void onError(Throwable e, String message) {
                        if (getView() != null) {

                            getView().tipDialog.dismiss();
                        }

                    }
                    @Override
                    public void onSuccess(BaseResp response) {

                        // content and callLogId are not echoed back; the view gets only a bare
                        // success call.
                        if (getView() != null) {

                            getView().postClassFeedbackSuccess();
                        }

                    }

                });

    }

}
