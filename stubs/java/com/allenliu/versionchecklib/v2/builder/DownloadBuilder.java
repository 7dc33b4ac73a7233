// Stand-in for versionchecklib v2's download builder (library not served here): shows the given dialog, whose commit view downloads the URL to <apkPath>/<apkName>.apk with OkHttp; silent mode, progress notification and downloading dialog are not offered, nor install.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final UIData uiData;
    private String apkPath, apkName;
    private boolean direct, failDialog, forceRedownload;
    private ForceUpdateListener forceUpdateListener;
    private CustomVersionDialogListener dialogListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setDownloadAPKPath(String path) { apkPath = path; return this; }

    public DownloadBuilder setApkName(String name) { apkName = name; return this; }

    public DownloadBuilder setSilentDownload(boolean silent) { return this; }

    public DownloadBuilder setDirectDownload(boolean direct) { this.direct = direct; return this; }

    public DownloadBuilder setShowNotification(boolean show) { return this; }

    public DownloadBuilder setShowDownloadingDialog(boolean show) { return this; }

    public DownloadBuilder setShowDownloadFailDialog(boolean show) { failDialog = show; return this; }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) { this.forceRedownload = forceRedownload; return this; }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) { forceUpdateListener = listener; return this; }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) { dialogListener = listener; return this; }

    /** Downloads at once when direct or when no dialog is given; otherwise shows the dialog and waits for its commit view. */
    public void executeMission(Context context) {
        // With no custom dialog this stub starts downloading at once, while the library would
        // first show its own built-in version dialog.
        if (direct || dialogListener == null) {
            download(context);
            return;
        }
        Dialog dialog = dialogListener.getCustomVersionDialog(context, uiData);
        dialog.show();
        View commit = dialog.findViewById(id(context, "versionchecklib_version_dialog_commit"));
        View cancel = dialog.findViewById(id(context, "versionchecklib_version_dialog_cancel"));
        if (commit != null) commit.setOnClickListener(v -> {
            dialog.dismiss();
            download(context);
        });
        if (cancel != null) cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
        });
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private void download(Context context) {
        File file = new File(apkPath, apkName + ".apk");
        if (file.isFile() && !forceRedownload) return;
        Request request;
        try {
            request = new Request.Builder().url(uiData.getDownloadUrl()).build();
        } catch (RuntimeException e) {
            failed(context);
            return;
        }
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(context);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response; InputStream in = r.body().byteStream()) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                } catch (IOException e) {
                    file.delete();
                    failed(context);
                }
            }
        });
    }

    private void failed(Context context) {
        if (!failDialog) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context instanceof Activity && ((Activity) context).isFinishing()) return;
            new AlertDialog.Builder(context).setTitle("下载失败").setMessage(uiData.getDownloadUrl())
                    .setPositiveButton("确定", null).show();
        });
    }
}
