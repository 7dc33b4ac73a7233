/*
 * Wraps one file in a multipart form body, sends it through the app's API service and relays the
 * outcome to an UploadListener. Success passes on the parsed reply; failure passes only the error
 * text.
 */
package app.network;

import com.welvozo.langguo.bean.resp.UploadFileResp;

import java.io.File;

import app.common.media.RequestHelper;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads one file as a multipart form to the server's upload path.
 */
public class FileUploader {

    public interface UploadListener {
        void onSuccess(UploadFileResp resp);

        void onError(String errorMsg);
    }

    /**
     * The part is named "file" and typed application/octet-stream whatever the file holds; its
     * file name is the file's own name.
     */
    public static void uploadSingleFile(File file, UploadListener listener) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        RequestHelper.request(RetrofitManager.getService().uploadFile(body),
                new RequestHelper.RequestCallback<UploadFileResp>() {
                    @Override
                    public void onSuccess(UploadFileResp resp) {
                        listener.onSuccess(resp);
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        // The Throwable is dropped; the listener receives only the message string.
                        listener.onError(errorMsg);
                    }
                });
    }
}
