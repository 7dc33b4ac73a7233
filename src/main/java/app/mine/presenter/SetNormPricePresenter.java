/*
 * Loads the allowed price range and saves a normal price for its screen. Both calls use the
 * session's user id and token and the shared request helper.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.PriceRangeResp;
import com.welvozo.langguo.ui.mine.SetNormPriceActivity;
import mvp.base.BasePresenter;

public class SetNormPricePresenter extends BasePresenter<SetNormPriceActivity> {

    /**
     * The range data goes to qryPriceRangeSuccess as it is; errors are dropped.
     */
    public void qryPriceRange() {
        request(RetrofitManager.getService().qryPriceRange(getUserId(), getUserToken()), new RequestCallback<PriceRangeResp>() {
            @Override
            public void onSuccess(PriceRangeResp resp) {
                if (getView() != null) {
                    getView().qryPriceRangeSuccess(resp.getData());
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

    public void postPrice(String content) {
        // content fills the fourth argument and an empty string fills the third. This is the
        // reverse of SetTryPricePresenter.postPrice, which sends its content third.
        request(RetrofitManager.getService().postPrice(getUserId(), getUserToken(), "", content), new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().postPriceSuccess();
                }
            }
            // Failures are silent, so the screen gets no postPriceSuccess call.
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

}
