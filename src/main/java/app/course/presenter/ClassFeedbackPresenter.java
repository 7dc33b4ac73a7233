/*
 * Serves the class feedback screen: it posts feedback text tied to a call log, loads hang feedback
 * data for that call log, and fetches protocol text by type. Requests run asynchronously, and
 * results go to ClassFeedbackActivity only while it is attached. Failures in posting and protocol
 * calls dismiss the activity's tipDialog. A failed hang feedback lookup leaves the view unchanged.
 */
package app.course.presenter;

import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.HangFeedbackResp;
import com.welvozo.langguo.bean.resp.ProtocolResp;
import com.welvozo.langguo.ui.home.ClassFeedbackActivity;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;

public class ClassFeedbackPresenter extends BasePresenter<ClassFeedbackActivity> {

    /**
     * Sends content and callLogId with the session's user id and token. AfterClassPresenter makes
     * the same request but reports to a different view.
     */
    public void postClassFeedback(String content, String callLogId) {
        RequestHelper.request(RetrofitManager.getService().postClassFeedback(UserSession.getUserId(),
                UserSession.getUserToken(), content, callLogId), new RequestHelper.RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().postClassFeedbackSuccess();
                }
            }

            @Override
            public void onError(Throwable e, String errMsg) {
                if (getView() != null) {
                    getView().tipDialog.dismiss();
                }
            }
        });
    }

    /**
     * The whole response data is passed to qryHangFeedbackSuccess.
     */
    public void qryHangFeedback(String callLogId) {
        RequestHelper.request(RetrofitManager.getService().qryHangFeedback(UserSession.getUserId(),
                UserSession.getUserToken(), callLogId), new RequestHelper.RequestCallback<HangFeedbackResp>() {
            @Override
            public void onSuccess(HangFeedbackResp resp) {
                if (getView() != null) {
                    getView().qryHangFeedbackSuccess(resp.getData());
                }
            }

            @Override
            public void onError(Throwable e, String errMsg) {

            }
        });
    }

    /**
     * Unlike the other calls in this class, qryProtocol sends only protocolType, with no user id
     * or token.
     */
    public void qryProtocol(String protocolType) {
        RequestHelper.request(RetrofitManager.getService().qryProtocol(protocolType),
                new RequestHelper.RequestCallback<ProtocolResp>() {
                    @Override
                    public void onSuccess(ProtocolResp resp) {
                        if (getView() != null) {
                            getView().qryProtocolSuccess(resp.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errMsg) {
                        if (getView() != null) {
                            getView().tipDialog.dismiss();
                        }
                    }
                });
    }
}
