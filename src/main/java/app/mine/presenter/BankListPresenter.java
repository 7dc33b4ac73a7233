package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.BankResp;
import com.welvozo.langguo.ui.mine.BankListActivity;
import mvp.base.BasePresenter;

/**
 * Presenter for BankListActivity. It loads one page of banks at a time.
 */
public class BankListPresenter extends BasePresenter<BankListActivity> {

    public void qryBankList(String name, int page) {
        // The page size is fixed at 20, and it is sent as a string, as is the page number. name
        // is sent unchanged.
        request(RetrofitManager.getService().qryBankList(getUserId(), getUserToken(), name, String.valueOf(page), "20"), new RequestCallback<BankResp>() {
            @Override
            public void onSuccess(BankResp resp) {
                if (getView() != null) {
                    // Only the list inside data reaches the view.
                    getView().qryBankListSuccess(resp.getData().getList());
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

}
