/*
 * Saves a trial price through the shared postPrice call, or a per-student price through
 * postPrivatePrice. Both report success with the same postPriceSuccess callback and drop errors.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.ui.mine.SetTryPriceActivity;
import mvp.base.BasePresenter;

public class SetTryPricePresenter extends BasePresenter<SetTryPriceActivity> {

    public void postPrice(String content) {
        // content fills the third argument and an empty string fills the fourth, the reverse of
        // SetNormPricePresenter.
        request(RetrofitManager.getService().postPrice(getUserId(), getUserToken(), content, ""), new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().postPriceSuccess();
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

    /**
     * studentId and price are sent unchanged as strings, after the session's id and token. The
     * screen cannot tell this success apart from the one for postPrice.
     */
    public void postPrivatePrice(String studentId, String price) {
        request(RetrofitManager.getService().postPrivatePrice(getUserId(), getUserToken(), studentId, price), new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().postPriceSuccess();
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

}
