package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.MyInvitedResp;
import com.welvozo.langguo.ui.mine.MyInvitedFragment;
import mvp.base.BasePresenter;

/**
 * Presenter for MyInvitedFragment. It loads one page of invited users.
 */
public class MyInvitedPresenter extends BasePresenter<MyInvitedFragment> {

    public void qryMyInvited(String type, int page) {
        // A type of "0" selects the student list and any other value selects teachers. type
        // must not be null, since equals is called on it. The page size is fixed at 20.
        request(type.equals("0") ? RetrofitManager.getService().qryMyInvitedStudent(getUserId(), getUserToken(), String.valueOf(page), "20")
                : RetrofitManager.getService().qryMyInvitedTeacher(getUserId(), getUserToken(), String.valueOf(page), "20"),
                new RequestCallback<MyInvitedResp>() {
            @Override
            public void onSuccess(MyInvitedResp resp) {
                if (getView() != null) {
                    // Only the list inside data is passed to the view.
                    getView().qryMyInvitedSuccess(resp.getData().getList());
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

}
