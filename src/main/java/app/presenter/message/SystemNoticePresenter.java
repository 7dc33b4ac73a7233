/*
 * Pages through system notices and marks single notices read, each request carrying the session's
 * user id and token. The list query hands each page's list to SystemNoticeActivity. The read call
 * gives back to the view the position the view passed in. Errors from either call reach no view
 * method.
 */
package app.presenter.message;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.SystemNoticeResp;
import com.welvozo.langguo.ui.message.SystemNoticeActivity;

public class SystemNoticePresenter extends BasePresenter<SystemNoticeActivity> {


    /**
     * 系统通知列表
     * @param page
     */
    public void qrySystemNotice(int page) {

        // page is turned into a string beside a fixed "20"; for example, page 1 sends "1" and
        // "20".
        RequestHelper.request(RetrofitManager.getService().qrySystemNotice(
                UserSession.getUserId(), UserSession.getUserToken(), String.valueOf(page), "20"),
                new RequestHelper.RequestCallback<SystemNoticeResp>() {

                    @Override
                    public void onError(Throwable e, String message) {
                    }

                    @Override
                    public void onSuccess(SystemNoticeResp response) {
                        if (getView() != null) {

                            getView().qrySystemNoticeSuccess(response.getData().getList());
                        }
                    }
                });
    }


    /**
     * 已读系统通知
     * @param position
     * @param noticeId
     */
    public void postReadSystemNotice(int position, String noticeId) {

        // Only noticeId goes to the server. position is never sent and is used only in the success
        // callback, captured by the anonymous class, which Java allows because the parameter is
        // effectively final.
        RequestHelper.request(RetrofitManager.getService().postReadSystemNotice(
                UserSession.getUserId(), UserSession.getUserToken(), noticeId),
                new RequestHelper.RequestCallback<BaseResp>() {

                    @Override
                    public void onSuccess(BaseResp response) {
                        if (getView() != null) {
                            getView().postReadSystemNoticeSuccess(position);
                        }
                    }

                    @Override
                    public void onError(Throwable e, String message) {

                    }

                });
    }



}
