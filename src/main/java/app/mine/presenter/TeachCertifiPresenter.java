/*
 * Sends UserSession's id and token with every server call; results come back on the main thread,
 * and each callback checks that the view is still attached. The three certificate saves share one
 * callback, so updateInfoSuccess doesn't say which certificate was saved, and the view has to
 * remember that itself. A failed query also dismisses tipDialog.
 */
package app.mine.presenter;

import static app.network.FileUploader.uploadSingleFile;
import static app.common.media.RequestHelper.request;
import static app.common.media.UserSession.getUserId;
import static app.common.media.UserSession.getUserToken;

import app.network.FileUploader.UploadListener;
import app.network.RetrofitManager;
import app.common.media.RequestHelper.RequestCallback;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.TeachCertifiResp;
import com.welvozo.langguo.bean.resp.UploadFileResp;
import com.welvozo.langguo.ui.mine.TeachCertifiActivity;
import mvp.base.BasePresenter;

import java.io.File;

import io.reactivex.Single;

/**
 * Presenter for TeachCertifiActivity. It uploads a certificate image and saves each of the three
 * certificates (image and number). A failed save or upload dismisses the view's tipDialog.
 */
public class TeachCertifiPresenter extends BasePresenter<TeachCertifiActivity> {

    public void qryTeachCertifi() {
        request(RetrofitManager.getService().qryTeachCertifi(getUserId(), getUserToken()), new RequestCallback<TeachCertifiResp>() {
            @Override
            public void onSuccess(TeachCertifiResp resp) {
                if (getView() != null) {
                    getView().qryTeachCertifiSuccess(resp.getData());
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
                // A failed load closes tipDialog even though the view gets no data.
                dismissTip();
            }
        });
    }

    public void postFile(String path) {
        // path is taken as a local file path; the upload itself happens in FileUploader.
        File file = new File(path);
        uploadSingleFile(file, new UploadListener() {
            @Override
            public void onSuccess(UploadFileResp resp) {
                if (getView() != null) {
                    // Only the file URL from the reply reaches the view.
                    getView().postFileSuccess(resp.getData().getFile_url());
                }
            }

            @Override
            public void onError(String errorMsg) {
                // errorMsg is not passed on; the view only sees its dialog close.
                dismissTip();
            }
        });
    }

    public void updateInfoTefl(String img, String number) {
        update(RetrofitManager.getService().updateInfoTefl(getUserId(), getUserToken(), img, number));
    }

    public void updateInfoTesol(String img, String number) {
        update(RetrofitManager.getService().updateInfoTesol(getUserId(), getUserToken(), img, number));
    }

    public void updateInfoTeacherCertifi(String img, String number) {
        update(RetrofitManager.getService().updateInfoTeacherCertifi(getUserId(), getUserToken(), img, number));
    }

    /**
     * Shared by the three saves, which differ only in the endpoint their Single calls.
     */
    private void update(Single<BaseResp> single) {
        request(single, new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().updateInfoSuccess();
                }
            }
            @Override
            public void onError(Throwable throwable, String errorMsg) {
                dismissTip();
            }
        });
    }

    /**
     * Reads the view's tipDialog field directly, so that dialog must already exist whenever a
     * request fails.
     */
    private void dismissTip() {
        if (getView() != null) {
            getView().tipDialog.dismiss();
        }
    }

}
