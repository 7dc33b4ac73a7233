/*
 * Fetches one page of trades per call with UserSession's id and token and hands the view just that
 * page's list; joining pages is left to the view.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.TradingResp;
import com.welvozo.langguo.ui.mine.TradingDetailActivity;
import mvp.base.BasePresenter;

/**
 * Presenter for TradingDetailActivity. It loads the wallet's trades page by page, 20 a page.
 */
public class TradingDetailPresenter extends BasePresenter<TradingDetailActivity> {

    public void qryTrading(int page) {
        // page and the fixed size 20 are sent as strings, with the page number exactly as the
        // caller gives it.
        request(RetrofitManager.getService().qryTrading(getUserId(), getUserToken(), String.valueOf(page), "20"), new RequestCallback<TradingResp>() {
            @Override
            public void onSuccess(TradingResp resp) {
                if (getView() != null) {
                    getView().qryTradingSuccess(resp.getData().getList());
                }
            }
            // Empty, so a failed page sends nothing to the view.
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

}
