/*
 * Backs the bank-details screen with two independent calls: one loads a protocol text by code, and
 * the other submits the user's account details. Both go through the shared request helper and
 * report back to the screen only when getView is non-null.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.ProtocolResp;
import com.welvozo.langguo.ui.mine.BankInfoActivity;
import mvp.base.BasePresenter;

public class BankInfoPresenter extends BasePresenter<BankInfoActivity> {

    /**
     * code is passed through unchanged, and this call sends no user id or token. A failure
     * dismisses tipDialog instead of calling back.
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

    /**
     * The arguments go to the service in the order given, after the session's user id and token.
     * Errors are dropped, so the screen hears nothing on failure.
     */
    public void postBank(String accountName, String bankName, String accountNumber, String idNumber, String phone) {
        request(RetrofitManager.getService().postBank(getUserId(), getUserToken(), accountName, bankName, accountNumber, idNumber, phone), new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().postBankSuccess();
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

}
