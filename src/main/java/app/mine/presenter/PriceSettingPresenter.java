/*
 * Loads the same user summary as the main profile fragment, through the qryMine service call, for
 * the price settings screen.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.MineResp;
import com.welvozo.langguo.ui.mine.PriceSettingActivity;
import mvp.base.BasePresenter;

public class PriceSettingPresenter extends BasePresenter<PriceSettingActivity> {

    /**
     * The data goes to qryMineSuccess. Unlike the MinePresenter version, a failure does nothing,
     * not even dismissing a dialog.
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
            }
        });
    }

}
