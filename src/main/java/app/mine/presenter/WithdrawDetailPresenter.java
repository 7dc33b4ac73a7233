package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.network.util.UserUtil.getUserId;
import static app.network.util.UserUtil.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback2;
import com.welvozo.langguo.bean.resp.WithdrawResp;
import com.welvozo.langguo.ui.mine.WithdrawDetailActivity;
import common.mvp.base.presenter.BasePresenter;

/**
 * Presenter for WithdrawDetailActivity. It loads the list of withdrawals.
 */
public class WithdrawDetailPresenter extends BasePresenter<WithdrawDetailActivity> {

    public void qryWithdraw() {
        request(RetrofitManager.getService().qryWithdraw(getUserId(), getUserToken()), new RequestCallback2<WithdrawResp>() {
            @Override
            public void onSuccess(WithdrawResp resp) {
                if (getView() != null) {
                    getView().qryWithdrawSuccess(resp.getData().getList());
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

}
