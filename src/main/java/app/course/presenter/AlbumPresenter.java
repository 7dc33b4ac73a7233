/*
 * Manages the user's album: it loads the current images, uploads one local file, and saves a new
 * image list. Each method starts one asynchronous request and forwards the result to the attached
 * AlbumActivity. Every failure path dismisses the activity's tipDialog when a view is present.
 */
package app.course.presenter;

import com.welvozo.langguo.bean.resp.AlbumResp;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.UploadFileResp;
import com.welvozo.langguo.ui.home.AlbumActivity;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.network.FileUploader;
import app.network.RetrofitManager;
import mvp.base.BasePresenter;

import java.io.File;

public class AlbumPresenter extends BasePresenter<AlbumActivity> {

    /**
     * Uploads the file at path and hands the returned file URL to postFileSuccess. There is no
     * file type here, so every successful upload goes to that one callback.
     */
    public void postFile(String path) {
        FileUploader.uploadSingleFile(new File(path), new FileUploader.UploadListener() {
            @Override
            public void onSuccess(UploadFileResp resp) {
                if (getView() != null) {
                    getView().postFileSuccess(resp.getData().getFile_url());
                }
            }

            @Override
            public void onError(String message) {
                if (getView() != null) {
                    getView().tipDialog.dismiss();
                }
            }
        });
    }

    /**
     * Only the list inside the response data reaches the view, through qryMyAlbumSuccess.
     */
    public void qryMyAlbum() {
        RequestHelper.request(RetrofitManager.getService().qryMyAlbum(UserSession.getUserId(),
                UserSession.getUserToken()), new RequestHelper.RequestCallback<AlbumResp>() {
            @Override
            public void onSuccess(AlbumResp resp) {
                if (getView() != null) {
                    getView().qryMyAlbumSuccess(resp.getData().getList());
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
     * imgUrls is passed through as one string, with no joining or checking here. Success calls
     * updateAlbumSuccess.
     */
    public void updateAlbum(String imgUrls) {
        RequestHelper.request(RetrofitManager.getService().updateAlbum(UserSession.getUserId(),
                UserSession.getUserToken(), imgUrls), new RequestHelper.RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    getView().updateAlbumSuccess();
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
