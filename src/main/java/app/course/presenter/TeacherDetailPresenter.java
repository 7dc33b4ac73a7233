/*
 * Backs a teacher detail screen with five independent requests, each carrying the session's user
 * id and token plus a teacher id: the home data, the teacher's courses, a follow toggle, an
 * intro-voice update and a chat request. Home data and the course list go to
 * TeacherDetailActivity, the follow toggle reports a bare success, and the last two calls report
 * nothing to the view. No error reaches the view from any of them, and none of the methods depends
 * on another having run first.
 */
package app.course.presenter;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.TeacherCourseResp;
import com.welvozo.langguo.bean.resp.TeacherHomeResp;
import com.welvozo.langguo.ui.home.TeacherDetailActivity;

public class TeacherDetailPresenter extends BasePresenter<TeacherDetailActivity>{


    /**
     * 老师首页
     *
     * @param teacherId
     */
    public void qryTeacherHome(String teacherId) {

        // The whole data object is handed over, unlike qryTeacherCourse, which passes only
        // getData().getList().
        RequestHelper.request(RetrofitManager.getService().qryTeacherHome(
                UserSession.getUserId(), UserSession.getUserToken(), teacherId),
                new RequestHelper.RequestCallback<TeacherHomeResp>() {

                    @Override
                    public void onError(Throwable e, String message) {

                    }

                    @Override
                    public void onSuccess(TeacherHomeResp response) {
                        if (getView() != null) {
                            getView().qryTeacherHomeSuccess(response.getData());
                        }

                    }

                });
    }


    /**
     * Fetches the courses of the given teacher and gives the view the response list when getView()
     * is not null.
     */
    public void qryTeacherCourse(String teacherId) {

        RequestHelper.request(RetrofitManager.getService().qryTeacherCourse(
                UserSession.getUserId(), UserSession.getUserToken(), teacherId),
                new RequestHelper.RequestCallback<TeacherCourseResp>() {

                    @Override
                    public void onError(Throwable e, String message) {

                    }

                    @Override
                    public void onSuccess(TeacherCourseResp response) {
                        if (getView() != null) {
                            getView().qryTeacherCourseSuccess(response.getData().getList());
                        }

                    }

                });
    }


    /**
     * 关注/取消关注老师
     *
     * @param teacherId
     */
    public void postFocusTeacher(String teacherId) {

        // BaseResp is unread, so postFocusTeacherSuccess carries no new follow state, and the view
        // learns none from this call.
        RequestHelper.request(RetrofitManager.getService().postFocusTeacher(
                UserSession.getUserId(), UserSession.getUserToken(), teacherId),
                new RequestHelper.RequestCallback<BaseResp>() {

                    @Override
                    public void onSuccess(BaseResp response) {
                        if (getView() != null) {

                            getView().postFocusTeacherSuccess();
                        }

                    }

                    @Override
                    public void onError(Throwable e, String message) {

                    }

                });

    }


    /**
     * 更新播放声音提醒
     *
     * @param teacherId
     */
    public void updatePlayIntroVoice(String teacherId) {

        // Both callbacks are empty, so the caller gets no sign of whether the update succeeded.
        RequestHelper.request(RetrofitManager.getService().updatePlayIntroVoice(
                UserSession.getUserId(), UserSession.getUserToken(), teacherId),
                new RequestHelper.RequestCallback<BaseResp>() {

                    @Override
                    public void onError(Throwable e, String message) {

                    }

                    @Override
                    public void onSuccess(BaseResp response) {

                    }
                });
    }

    /**
     * 聊天
     * @param teacherId
     */
    public void postChat(String teacherId) {

        // As with updatePlayIntroVoice, the result is ignored in both callbacks, and nothing in
        // the view changes from this call.
        RequestHelper.request(RetrofitManager.getService().postChat(
                UserSession.getUserId(), UserSession.getUserToken(), teacherId),
                new RequestHelper.RequestCallback<BaseResp>() {

                    @Override
                    public void onError(Throwable e, String message) {

                    }

                    @Override
                    public void onSuccess(BaseResp response) {

                    }
                });
    }

    
    
    
}
