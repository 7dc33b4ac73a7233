/*
 * Fetches two things for the wallet screen: the user's bank card, identified by the session's user
 * id and token, and a protocol text picked by a code. Each method builds the service call and
 * passes it to RequestHelper.request with a callback. The callback touches the view only while
 * getView() is non-null, since the reply can arrive after the screen is gone.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.BankcardResp;
import com.welvozo.langguo.bean.resp.ProtocolResp;
import com.welvozo.langguo.ui.mine.WalletActivity;
import mvp.base.BasePresenter;

/**
 * Presenter for WalletActivity. It loads the wallet with the bank card and the withdraw rules.
 */
public class WalletPresenter extends BasePresenter<WalletActivity> {

    /**
     * The reply's data goes to qryBankcardSuccess as the server sent it, with no check or
     * reshaping here.
     */
    public void qryBankcard() {
        request(RetrofitManager.getService().qryBankcard(getUserId(), getUserToken()), new RequestCallback<BankcardResp>() {
            @Override
            public void onSuccess(BankcardResp resp) {
                if (getView() != null) {
                    getView().qryBankcardSuccess(resp.getData());
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
                // Only the loading dialog is closed; the error text is not shown anywhere.
                if (getView() != null) {
                    getView().tipDialog.dismiss();
                }
            }
        });
    }

    /**
     * code is sent as given to choose which protocol text comes back; this call sends no user id
     * or token.
     */
    public void qryProtocol(String code) {
        request(RetrofitManager.getService().qryProtocol(code), new RequestCallback<ProtocolResp>() {
            @Override
            public void onSuccess(ProtocolResp resp) {
                if (getView() != null) {
                    getView().qryProtocolSuccess(resp.getData());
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
