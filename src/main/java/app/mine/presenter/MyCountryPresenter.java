/*
 * Sets the user's country image and name in two steps. postFile uploads a local image and gives
 * its URL to the screen, and updateInfoCountry saves an image URL together with a country name.
 * The shared tipDialog is dismissed on upload failure and on either outcome of the save, but not
 * on upload success, so it stays up between the two steps if the screen chains them.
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
import com.welvozo.langguo.bean.resp.UploadFileResp;
import com.welvozo.langguo.ui.mine.MyCountryActivity;
import mvp.base.BasePresenter;

import java.io.File;

public class MyCountryPresenter extends BasePresenter<MyCountryActivity> {

    public void postFile(String path) {
        File file = new File(path);
        uploadSingleFile(file, new UploadListener() {
            @Override
            public void onSuccess(UploadFileResp resp) {
                // The screen may be gone by the time the upload ends.
                if (getView() != null) {
                    getView().postFileSuccess(resp.getData().getFile_url());
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (getView() != null) {
                    getView().tipDialog.dismiss();
                }
            }
        });
    }

    public void updateInfoCountry(String countryImg, String countryName) {
        // countryImg and countryName are sent as given, after the session's id and token.
        request(RetrofitManager.getService().updateInfoCountry(getUserId(), getUserToken(), countryImg, countryName), new RequestCallback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (getView() != null) {
                    // The dialog is closed before the success callback, so the screen's handler
                    // runs with it already dismissed.
                    getView().tipDialog.dismiss();
                    getView().updateInfoCountryImgSuccess();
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
