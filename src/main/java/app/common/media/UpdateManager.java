/*
 * Handles the app-update download. showDownloadDialog requests storage permissions, then
 * configures the version-checker library to download the APK into the external cache directory
 * under apkFileName, using ConfirmDialog as its prompt. A separate path, checkDownloadStatus,
 * looks up a DownloadManager job by the static downloadId and calls installApk when that job has
 * succeeded. installApk builds an install intent for the cached file, using a FileProvider content
 * URI on Android 7.0 and later.
 */
package app.common.media;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import app.fragment.Logger;

import app.permission.PermissionCallback;
import app.permission.PermissionUtils;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.io.File;
import java.util.Random;

/**
 * 更新管理器
 */

public class UpdateManager {
    /**
     * downloadId and downloadManager are both read by checkDownloadStatus and must be set before
     * it is called.
     */
    public static long downloadId;
    public static DownloadManager downloadManager;
    /**
     * The download builder saves under this name and installApk opens the same name in the same
     * folder, so the two stay in step.
     */
    public static String apkFileName = "shopping";
    public static UpdateManager instance;

    // DownloadManager下载的广播接收器（创建后未注册）
    static {
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onDownloadReceived(context);
            }
        };
    }

    public UpdateManager(Context context) {
    }

    public static void onDownloadReceived(Context context) {
        checkDownloadStatus(context);
    }

    public static void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        // Filtering by id limits the cursor to that one job, so only its first row is read.
        query.setFilterById(downloadId);

        Cursor cursor = downloadManager.query(query);
        // An empty cursor (unknown id), or a status such as running, pending or paused, does
        // nothing; the cursor is closed either way.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    installApk(context);
                    break;
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        cursor.close();
    }

    public static void installApk(Context context) {
        // Must match the folder and name given to setDownloadAPKPath and setApkName, or the
        // installer is pointed at a file that doesn't exist.
        File apkFile = new File(context.getExternalCacheDir(), apkFileName);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the intent be started from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(context, "com.welvozo.langguo.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            Uri apkUri = Uri.fromFile(apkFile);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }

        context.startActivity(intent);
    }


    /**
     * Lazily creates one shared instance; the context of the first call goes to a constructor that
     * ignores it.
     */
    public static UpdateManager getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateManager(context);
        }
        return instance;
    }

    /**
     * Each character is drawn uniformly from 36 lowercase letters and digits; length 0 or a
     * negative length gives an empty string because the loop never runs.
     */
    public static String getRandomString(int length) { //length表示生成字符串的长度
        String base = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    public void showDownloadDialog(Activity activity, String url, String title, String description, final boolean needUpdate) {
        //申请访问文件权限
        PermissionUtils.requestPermission(activity, new PermissionCallback() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                if (needUpdate) {//强制升级时用户拒绝了权限则关闭当前页面
                    activity.finish();
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Logger.error("apk下载路径：" + activity.getExternalCacheDir().getAbsolutePath());
        // downloadOnly goes straight to the download UI with the given url and description;
        // progress shows in a notification rather than a downloading dialog, a failure dialog is
        // shown, and the file is fetched again even if one already exists.
        final DownloadBuilder builder = AllenVersionChecker.getInstance().downloadOnly(
                UIData.create().setDownloadUrl(url)
                        .setTitle("更新提示")
                        .setContent(description))
                .setDownloadAPKPath(activity.getExternalCacheDir().getAbsolutePath() + File.separator)
                .setApkName(apkFileName)
                .setSilentDownload(false)
                .setDirectDownload(false)
                .setShowNotification(true)
                .setShowDownloadingDialog(false)
                .setShowDownloadFailDialog(true)
                .setForceRedownload(true);
        // For a forced update, the library's force-update callback closes the activity.
        if (needUpdate) {
            builder.setForceUpdateListener(() -> activity.finish());
        }

        // The library shows this ConfirmDialog instead of its own prompt; title and description
        // come from this method's arguments, not from versionBundle, and needUpdate hides the
        // close icon.
        builder.setCustomVersionDialogListener((context, versionBundle) -> new ConfirmDialog(context, title, description, needUpdate));
        builder.executeMission(activity);
    }

}
