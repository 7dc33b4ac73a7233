package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.network.util.UserUtil.getUserId;
import static app.network.util.UserUtil.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback2;
import com.welvozo.langguo.bean.resp.MineResp;
import com.welvozo.langguo.bean.resp.ProtocolResp;
import com.welvozo.langguo.ui.mine.MineFragment;
import common.mvp.base.presenter.BasePresenter;

/**
 * Presenter for MineFragment, which is a fragment rather than an activity. getView() is checked
 * before each use.
 */
public class MinePresenter extends BasePresenter<MineFragment> {

    public void qryMine() {
        // A failure only dismisses the view's tipDialog, and success hands the data object to
        // qryMineSuccess.
        request(RetrofitManager.getService().qryMine(getUserId(), getUserToken()), new RequestCallback2<MineResp>() {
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

    public void qryProtocol(String code) {
        // Unlike qryMine, a failure here leaves tipDialog as it is.
        request(RetrofitManager.getService().qryProtocol(code), new RequestCallback2<ProtocolResp>() {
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
