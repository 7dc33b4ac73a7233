/*
 * Drives the screen for creating or editing a class: it uploads picked files, loads the category
 * list and an intro text, loads an existing class, and submits new or changed class data. Each
 * public method starts one asynchronous request, and its callback hands the result to the attached
 * AddClassActivity only when getView() is not null. Every call except qryBannerAndClassify sends
 * the user id and token from UserSession. Failed submits and intro lookups dismiss the activity's
 * tipDialog. Failed uploads, category loads and class loads leave the view unchanged.
 */
package app.course.presenter;

import com.welvozo.langguo.bean.resp.BannerAndClassifyResp;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.FaqDetailResp;
import com.welvozo.langguo.bean.resp.MyClassInfoResp;
import com.welvozo.langguo.bean.resp.UploadFileResp;
import com.welvozo.langguo.ui.home.AddClassActivity;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.FileUploader;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;

import java.io.File;

public class AddClassPresenter extends BasePresenter<AddClassActivity> {

    /**
     * fileType chooses which view callback gets the uploaded file's URL: 0 goes to
     * postCoverFileSuccess and 1 to postFileSuccess. Any other value still uploads the file but
     * reports nothing. It is declared final because the anonymous listener captures it.
     */
    public void postFile(String path, final int fileType) {
        FileUploader.uploadSingleFile(new File(path), new FileUploader.UploadListener() {
            @Override
            public void onSuccess(UploadFileResp resp) {
                // The view may detach while the upload runs, so the callback checks getView()
                // before using it. Every callback in these presenters makes the same check.
                if (getView() != null) {
                    if (fileType == 0) {
                        getView().postCoverFileSuccess(resp.getData().getFile_url());
                    } else if (fileType == 1) {
                        getView().postFileSuccess(resp.getData().getFile_url());
                    }
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * All eight values are strings. They go, in this order and unchecked, to postNewClass after
     * the session's user id and token.
     */
    public void postNewClass(String title, String classifyId, String isRepeat,
                             String courseTime, String coursePrice, String intro,
                             String cover, String imgs) {
        RequestHelper.request(RetrofitManager.getService().postNewClass(UserSession.getUserId(), UserSession.getUserToken(),
                title, classifyId, isRepeat, courseTime, coursePrice, intro, cover, imgs),
                new RequestHelper.RequestCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp resp) {
                        if (getView() != null) {
                            getView().postNewClassSuccess();
                        }
                    }

                    // On failure the callback only dismisses the view's tipDialog, and errMsg is
                    // not used.
                    @Override
                    public void onError(Throwable e, String errMsg) {
                        if (getView() != null) {
                            getView().tipDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * This call sends no user id or token. Only getData().getClassify() reaches the view, and the
     * rest of the response is not passed on.
     */
    public void qryBannerAndClassify() {
        RequestHelper.request(RetrofitManager.getService().qryBannerAndClassify(), new RequestHelper.RequestCallback<BannerAndClassifyResp>() {
            @Override
            public void onSuccess(BannerAndClassifyResp resp) {
                if (getView() != null) {
                    getView().qryBannerAndClassifySuccess(resp.getData().getClassify());
                }
            }

            @Override
            public void onError(Throwable e, String errMsg) {

            }
        });
    }

    /**
     * The FAQ detail is fetched through the course FAQ endpoint by faq_id. type is never sent to
     * the server. The callback holds it and hands it back unchanged with the data, so the view
     * receives both together.
     */
    public void qryIntro(final String type, String faq_id) {
        RequestHelper.request(RetrofitManager.getService().qryCourseFAQDetail(UserSession.getUserId(), UserSession.getUserToken(), faq_id),
                new RequestHelper.RequestCallback<FaqDetailResp>() {
                    @Override
                    public void onSuccess(FaqDetailResp resp) {
                        if (getView() != null) {
                            getView().qryIntroSuccess(type, resp.getData());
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
     * Fetches one existing class by classId and passes its data to qryMyClassInfoSuccess. A
     * failure leaves the view as it is.
     */
    public void qryMyClassInfo(String classId) {
        RequestHelper.request(RetrofitManager.getService().qryMyClassInfo(UserSession.getUserId(), UserSession.getUserToken(), classId),
                new RequestHelper.RequestCallback<MyClassInfoResp>() {
                    @Override
                    public void onSuccess(MyClassInfoResp resp) {
                        if (getView() != null) {
                            getView().qryMyClassInfoSuccess(resp.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e, String errMsg) {

                    }
                });
    }

    /**
     * Works like postNewClass, with courseId added after the token to name the class being
     * changed. Success calls updateClassInfoSuccess, and failure dismisses tipDialog.
     */
    public void updateClassInfo(String courseId, String title, String classifyId,
                                String isRepeat, String courseTime, String coursePrice,
                                String intro, String cover, String imgs) {
        RequestHelper.request(RetrofitManager.getService().updateClassInfo(UserSession.getUserId(), UserSession.getUserToken(), courseId,
                title, classifyId, isRepeat, courseTime, coursePrice, intro, cover, imgs),
                new RequestHelper.RequestCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp resp) {
                        if (getView() != null) {
                            getView().updateClassInfoSuccess();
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
