/*
 * Drives the personal info screen: it loads the profile, uploads files, saves single fields,
 * submits the profile for audit and loads protocol texts. Every call goes through the shared
 * request helper or the file uploader, with the session's user id and token where needed. Results
 * reach the screen only while getView is non-null. postFile only returns a URL; the URL-taking
 * saves (updateInfoHead, updateAutoVoice and updateInfoVoice) are separate calls.
 */
package app.mine.presenter;

import static app.network.FileUploader.uploadSingleFile;
import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.FileUploader.UploadListener;
import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.MyInfoResp;
import com.welvozo.langguo.bean.resp.ProtocolResp;
import com.welvozo.langguo.bean.resp.UploadFileResp;
import com.welvozo.langguo.ui.mine.MyInfoActivity;
import mvp.base.BasePresenter;

import java.io.File;

public class MyInfoPresenter extends BasePresenter<MyInfoActivity> {

    public void postFile(String path) {
        // Uploads the file at path and hands its file_url to postFileSuccess, if the screen is still
        // there. A failed upload is told in a toast.
        File file = new File(path);
        uploadSingleFile(file, new UploadListener() {
            @Override
            public void onSuccess(UploadFileResp resp) {
                if (getView() != null) {
                    getView().postFileSuccess(resp.getData().getFile_url());
                }
            }

            @Override
            public void onError(String errorMsg) {
                // No getView check is made here, so the message shows even after the screen is
                // gone, and tipDialog is left as it is.
                ToastUtils.showShort("上传失败");
            }
        });
    }

    /**
     * Submits the current profile for audit, sending only the id and token. Errors are dropped, so
     * the screen hears only of success.
     */
    public void postAudit() {
        request(RetrofitManager.getService().postAudit(getUserId(), getUserToken()), new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().postAuditSuccess();
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

    /**
     * Looks up protocol text by code alone, with no id or token. A failure dismisses tipDialog
     * instead of reporting an error.
     */
    public void qryProtocol(String code) {
        request(RetrofitManager.getService().qryProtocol(code), new RequestCallback<ProtocolResp>() {
            @Override
            public void onSuccess(ProtocolResp resp) {
                if (getView() != null) {
                    getView().qryProtocolSuccess(resp.getData());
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

    /**
     * Saves url as the head image. Success calls updateInfoSuccessAndRefresh, as do the voice and
     * teach-time saves below, while updateInfoSex uses plain updateInfoSuccess.
     */
    public void updateInfoHead(String url) {
        request(RetrofitManager.getService().updateInfoHead(getUserId(), getUserToken(), url), new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().updateInfoSuccessAndRefresh();
                }
            }
            // Errors from this save and from the three below are dropped without notice.
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

    /**
     * url and time are sent unchanged as strings to the updateAutoVoice service. This is a
     * different endpoint from updateInfoVoice below, which takes the same arguments.
     */
    public void updateAutoVoice(String url, String time) {
        request(RetrofitManager.getService().updateAutoVoice(getUserId(), getUserToken(), url, time), new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().updateInfoSuccessAndRefresh();
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

    /**
     * Has the same shape as updateAutoVoice but calls the updateInfoVoice service; errors are
     * dropped.
     */
    public void updateInfoVoice(String url, String time) {
        request(RetrofitManager.getService().updateInfoVoice(getUserId(), getUserToken(), url, time), new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().updateInfoSuccessAndRefresh();
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

    /**
     * time is sent as given, with no formatting or range check here.
     */
    public void updateInfoTeachTime(String time) {
        request(RetrofitManager.getService().updateInfoTeachTime(getUserId(), getUserToken(), time), new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().updateInfoSuccessAndRefresh();
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
            }
        });
    }

    /**
     * sex is passed through unchanged. Success calls updateInfoSuccess, not
     * updateInfoSuccessAndRefresh as the other field saves do.
     */
    public void updateInfoSex(String sex) {
        request(RetrofitManager.getService().updateInfoSex(getUserId(), getUserToken(), sex), new RequestCallback<BaseResp>() {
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

    public void qryMyInfo() {
        // The data goes to the view's qryMyInfoSuccess method, and a failure only dismisses tipDialog.
        request(RetrofitManager.getService().qryMyInfo(getUserId(), getUserToken()), new RequestCallback<MyInfoResp>() {
            @Override
            public void onSuccess(MyInfoResp resp) {
                if (getView() != null) {
                    getView().qryMyInfoSuccess(resp.getData());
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

}
