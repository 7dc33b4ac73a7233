package app.course.presenter;

import com.welvozo.langguo.bean.resp.FocusResp;
import com.welvozo.langguo.ui.home.FocusAndFansActivity;
import com.welvozo.langguo.ui.home.FocusAndFansFragment;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;

public class FocusAndFansPresenter extends BasePresenter<FocusAndFansFragment> {
    /**
     * FANS calls qryFans and FOCUS calls qryFocus for the given type. Asking for page 1 with a size of
     * 1000 fetches the whole list in one request, as long as it has no more than 1000 entries.
     */
    public void qryFocus(FocusAndFansActivity.IncomeType incomeType, String type) {
        RequestHelper.request(incomeType == FocusAndFansActivity.IncomeType.FANS ?
                        RetrofitManager.getService().qryFans(UserSession.getUserId(),
                        UserSession.getUserToken(), type, "1", "1000") :
                        (incomeType == FocusAndFansActivity.IncomeType.FOCUS ?
                                RetrofitManager.getService().qryFocus(UserSession.getUserId(),
                                        UserSession.getUserToken(), type, "1", "1000") : null),
                new RequestHelper.RequestCallback<FocusResp>() {
                    @Override
                    public void onSuccess(FocusResp resp) {
                        if (getView() != null) {
                            getView().qryFocusSuccess(resp.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errMsg) {

                    }
                });
    }
}
