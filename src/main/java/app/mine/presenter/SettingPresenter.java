/*
 * Loads protocol text by code for the settings screen and passes it back while getView is
 * non-null.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.ProtocolResp;
import com.welvozo.langguo.ui.mine.SettingActivity;
import mvp.base.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingActivity> {

    /**
     * Only code is sent, without the session's id or token. A failure only dismisses tipDialog and
     * shows no message.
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
                // The guard keeps the dismiss from running when getView returns null.
                if (getView() != null) {
                    getView().tipDialog.dismiss();
                }
            }
        });
    }

}
