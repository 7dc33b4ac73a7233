/*
 * Saves one edited profile field, choosing the service call by the field type and sending the text
 * unchanged. The chosen call goes through the shared request helper. Success notifies the screen,
 * and failure shows a short toast.
 */
package app.mine.presenter;

import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.ui.mine.FixInfoActivity;
import mvp.base.BasePresenter;

import io.reactivex.Single;

public class FixInfoPresenter extends BasePresenter<FixInfoActivity> {

    public void updateInfo(FixInfoActivity.InfoType type, String content) {
        Single<BaseResp> single = null;
        // Only NAME, NICK_NAME and PHONE pick a call here. type must not be null, since a switch
        // on a null enum throws NullPointerException.
        switch (type) {
            case NAME:
                single = RetrofitManager.getService().updateInfoRealname(getUserId(), getUserToken(), content);
                break;
            case NICK_NAME:
                single = RetrofitManager.getService().updateInfoNickname(getUserId(), getUserToken(), content);
                break;
            case PHONE:
                single = RetrofitManager.getService().updateInfoPhone(getUserId(), getUserToken(), content);
                break;
        }
        request(single, new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().updateInfoSuccess();
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
                // The toast shows even if the screen is gone, since no getView check is made.
                ToastUtils.showShort("修改失败");
            }
        });
    }

}
