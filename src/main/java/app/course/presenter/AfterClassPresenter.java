/*
 * Loads a paged list for one course through qryAfterClassList and posts feedback text for a call
 * log id. Both methods send the session's user id and token. Results reach the AfterClassFragment
 * only while one is attached.
 */
package app.course.presenter;

import com.welvozo.langguo.bean.resp.AfterClassListResp;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.ui.home.AfterClassFragment;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;

public class AfterClassPresenter extends BasePresenter<AfterClassFragment> {
    /**
     * pageNum is turned into text and sent with a fixed page size of "20", so page 2 goes out as
     * "2" and "20". A failed request is not passed to the fragment.
     */
    public void qryAfterClassList(String courseId, int pageNum) {
        RequestHelper.request(RetrofitManager.getService().qryAfterClassList(UserSession.getUserId(),
                UserSession.getUserToken(), courseId, String.valueOf(pageNum), "20"), new RequestHelper.RequestCallback<AfterClassListResp>() {
            @Override
            public void onSuccess(AfterClassListResp listResp) {
                if (getView() != null) {
                    getView().qryAfterClassListSuccess(listResp.getData());
                }
            }

            @Override
            public void onError(Throwable e, String errMsg) {

            }
        });
    }

    /**
     * content and callLogId are sent as given. On failure the fragment's tipDialog is dismissed.
     */
    public void postClassFeedback(String content, String callLogId) {
        RequestHelper.request(RetrofitManager.getService().postClassFeedback(UserSession.getUserId(),
                UserSession.getUserToken(), content, callLogId), new RequestHelper.RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().postClassFeedbackSuccess();
                }
            }

            @Override
            public void onError(Throwable e, String errMsg) {
                if (getView() != null) {
                    getView().tipDialog.dismiss();
                }
            }
        });
    }
}
