/*
 * Fetches the session user's bank card through the shared request helper, sending the user id and
 * token read from the session at call time, and hands the returned data to the bank card screen.
 * On failure the screen's tipDialog is only dismissed, and no message is shown.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.BankcardResp;
import com.welvozo.langguo.ui.mine.BankCardActivity;
import mvp.base.BasePresenter;

public class BankCardPresenter extends BasePresenter<BankCardActivity> {

    public void qryBankcard() {
        request(RetrofitManager.getService().qryBankcard(getUserId(), getUserToken()), new RequestCallback<BankcardResp>() {
            @Override
            public void onSuccess(BankcardResp resp) {
                // Skips the callback when getView returns null, so a reply that arrives after the
                // screen is gone does nothing.
                if (getView() != null) {
                    getView().qryBankcardSuccess(resp.getData());
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
                if (getView() != null) {
                    getView().tipDialog.dismiss();
                }
            }
        });
    }

}
