package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.network.util.UserUtil.getUserId;
import static app.network.util.UserUtil.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback2;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.ui.mine.TextIntroActivity;
import common.mvp.base.presenter.BasePresenter;

/**
 * Presenter for TextIntroActivity. It saves the text introduction as the user's sign.
 */
public class TextIntroPresenter extends BasePresenter<TextIntroActivity> {

    public void updateInfo(String content) {
        request(RetrofitManager.getService().updateInfoSign(getUserId(), getUserToken(), content), new RequestCallback2<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().updateInfoSuccess();
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

}
