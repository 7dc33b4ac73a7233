/*
 * Sends a search text with the session's user id and token, and passes the response's whole data
 * object to the SearchActivity view on success.
 */
package app.course.presenter;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;
import com.welvozo.langguo.bean.resp.SearchResp;
import com.welvozo.langguo.ui.home.SearchActivity;

public class SearchPresenter extends BasePresenter<SearchActivity> {


    /**
     * 搜索
     * @param find
     */
    public void qrySearch(String find) {

        // find goes to the service unchanged. On error nothing reaches the view, and on success
        // delivery is skipped when getView() returns null.
        RequestHelper.request(RetrofitManager.getService().qrySearch(
                UserSession.getUserId(), UserSession.getUserToken(), find),
                new RequestHelper.RequestCallback<SearchResp>() {

                    @Override
                    public void onError(Throwable e, String message) {
                    }

                    @Override
                    public void onSuccess(SearchResp response) {
                        if (getView() != null) {
                            getView().qrySearchSuccess(response.getData());
                        }

                    }

                });

    }




}
