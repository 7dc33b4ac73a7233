/*
 * Loads the signed-in user's withdrawal records for the detail screen. Only the inner list of the
 * reply is passed to the attached view, not the envelope around it.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.WithdrawResp;
import com.welvozo.langguo.ui.mine.WithdrawDetailActivity;
import mvp.base.BasePresenter;

/**
 * Presenter for WithdrawDetailActivity. It loads the list of withdrawals.
 */
public class WithdrawDetailPresenter extends BasePresenter<WithdrawDetailActivity> {

    public void qryWithdraw() {
        request(RetrofitManager.getService().qryWithdraw(getUserId(), getUserToken()), new RequestCallback<WithdrawResp>() {
            @Override
            public void onSuccess(WithdrawResp resp) {
                if (getView() != null) {
                    // Unwraps data.getList(), so the view receives just the records.
                    getView().qryWithdrawSuccess(resp.getData().getList());
                }
            }
            // On failure nothing is called on the view, so any loading state it shows stays as it
            // was.
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

}
