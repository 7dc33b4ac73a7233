/*
 * Feeds the main profile fragment with the user's summary and with protocol texts looked up by
 * code. Calls go through the shared request helper, and each reply reaches the fragment only while
 * getView is non-null.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.MineResp;
import com.welvozo.langguo.bean.resp.ProtocolResp;
import com.welvozo.langguo.ui.mine.MineFragment;
import mvp.base.BasePresenter;

public class MinePresenter extends BasePresenter<MineFragment> {

    /**
     * On failure the fragment's tipDialog is dismissed, so a waiting dialog does not stay up. No
     * error text is shown here.
     */
    public void qryMine() {
        request(RetrofitManager.getService().qryMine(getUserId(), getUserToken()), new RequestCallback<MineResp>() {
            @Override
            public void onSuccess(MineResp resp) {
                if (getView() != null) {
                    getView().qryMineSuccess(resp.getData());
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
     * Sends only code, with no user id or token. Unlike qryMine, errors here are dropped without
     * touching the dialog.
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
            }
        });
    }

}
