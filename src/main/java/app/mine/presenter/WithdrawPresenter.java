package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.network.util.UserUtil.getUserId;
import static app.network.util.UserUtil.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback2;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.ui.mine.WithdrawActivity;
import common.mvp.base.presenter.BasePresenter;

/**
 * Presenter for WithdrawActivity. It asks for a withdrawal of a price given in fen.
 */
public class WithdrawPresenter extends BasePresenter<WithdrawActivity> {

    public void postWithdraw(String price) {
        request(RetrofitManager.getService().postWithdraw(getUserId(), getUserToken(), price), new RequestCallback2<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().postWithdrawSuccess();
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
