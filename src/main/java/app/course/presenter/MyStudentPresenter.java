/*
 * Fetches the signed-in user's student list in one request, passing the session's user id and
 * token, and hands the result list to the MyStudentActivity view.
 */
package app.course.presenter;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;
import com.welvozo.langguo.bean.resp.MyStudentResp;
import com.welvozo.langguo.ui.home.MyStudentActivity;

public class MyStudentPresenter extends BasePresenter<MyStudentActivity> {


    public void qryMyStudentList(String username, String isExclusive) {

        // The strings "1" and "200" are fixed in every call, followed by username and isExclusive
        // as given. Only getData().getList() reaches the view, and a failed request calls no view
        // method.
        RequestHelper.request(RetrofitManager.getService().qryMyStudent(
                UserSession.getUserId(), UserSession.getUserToken(), "1", "200",username ,isExclusive),
                new RequestHelper.RequestCallback<MyStudentResp>() {

                    @Override
                    public void onError(Throwable e, String message) {

                    }

                    @Override
                    public void onSuccess(MyStudentResp response) {
                        if (getView() != null) {
                            getView().qryMyStudentListSuccess(response.getData().getList());
                        }

                    }
                });
    }

}
