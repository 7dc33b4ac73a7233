/*
 * Fetches the teacher ranking for a findTime value and gives the whole data object to the
 * TeacherRankFragment view.
 */
package app.course.presenter;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;
import com.welvozo.langguo.bean.resp.TeacherRankResp;
import com.welvozo.langguo.ui.home.TeacherRankFragment;

public class TeacherRankPresenter extends BasePresenter<TeacherRankFragment> {


    /**
     * 教师排行榜
     * @param findTime
     */
    public void qryTeacherRank(String findTime) {

        // findTime is sent as given after the session's user id and token. A failed request
        // reaches no view method, and on success delivery is skipped when getView() returns null.
        RequestHelper.request(RetrofitManager.getService().qryTeacherRank(
                UserSession.getUserId(),
                UserSession.getUserToken(),
                findTime),
                new RequestHelper.RequestCallback<TeacherRankResp>() {

                    @Override
                    public void onError(Throwable e, String message) {

                    }

                    @Override
                    public void onSuccess(TeacherRankResp response) {

                        if (getView() != null) {
                            getView().qryTeacherRankSuccess(response.getData());
                        }
                    }
                });
    }


}
