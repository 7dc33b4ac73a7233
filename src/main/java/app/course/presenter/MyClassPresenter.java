/*
 * Loads the user's class list one page at a time for MyClassActivity.
 */
package app.course.presenter;

import com.welvozo.langguo.bean.resp.MyClassListResp;
import com.welvozo.langguo.ui.home.MyClassActivity;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;

public class MyClassPresenter extends BasePresenter<MyClassActivity> {
    /**
     * pageNum is sent as text with a fixed page size of "20", so page 1 goes out as "1" and "20".
     * The full page data goes to qryMyClassListSuccess, and failures are not reported to the view.
     */
    public void qryMyClassList(int pageNum) {
        RequestHelper.request(RetrofitManager.getService().qryMyClassList(UserSession.getUserId(),
                UserSession.getUserToken(), String.valueOf(pageNum), "20"), new RequestHelper.RequestCallback<MyClassListResp>() {
            @Override
            public void onSuccess(MyClassListResp listResp) {
                if (getView() != null) {
                    getView().qryMyClassListSuccess(listResp.getData());
                }
            }

            @Override
            public void onError(Throwable e, String errMsg) {

            }
        });
    }
}
