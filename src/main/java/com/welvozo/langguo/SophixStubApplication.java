/*
 * Starts as a hotfix stub application that prepares patch loading before the real application
 * runs. attachBaseContext configures SophixManager with the installed version name, the secret
 * metadata and a load-status listener, and finishes with initialize(). onCreate then sets the
 * query tags and asks for a new patch. The nested stub class uses SophixEntry to name MyApp as the
 * real application, and patch results are shown to the user as toasts.
 */
package com.welvozo.langguo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;

import androidx.annotation.Keep;

import app.util.common.helper.ToastUtils;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.ArrayList;
import java.util.List;

public class SophixStubApplication extends SophixApplication {
    /**
     * Passed as the third argument to setSecretMetaData.
     */
    public String appSecretKey = "YOUR_SOPHIX_RSA_SECRET";

    public final void initSophix() {
        // Used as the version if the package lookup throws.
        String version = "0.0.0";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (Exception e) {
        }
        SophixManager.getInstance().setContext(this)
                .setAppVersion(version)
                .setSecretMetaData("YOUR_SOPHIX_ID_SECRET", "YOUR_SOPHIX_APP_SECRET", appSecretKey)
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    // Toasts are posted to the main looper, so they appear on the main thread
                    // whichever thread calls onLoad.
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 补丁加载回调通知
                        if (code == 1) {
                            // 表示补丁加载成功
                            new Handler(getMainLooper()).post(() -> ToastUtils.showLong("补丁加载成功，请重新启动App"));
                        } else if (code == 12) {
                            // Code 12 shows a short toast with the info text; other codes show
                            // nothing.
                            new Handler(getMainLooper()).post(() -> ToastUtils.showShort("补丁加载失败：" + info));
                        }
                    }
                }).initialize();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Sophix is set up here, before onCreate, so the configuration exists when onCreate
        // queries for patches.
        initSophix();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The single tag "zkt" is set before the query, so the query is made with it.
        List<String> tags = new ArrayList<>();
        tags.add("zkt");
        SophixManager.getInstance().setTags(tags);
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    /**
     * Keep stops code shrinking from removing the class; SophixEntry names MyApp as the
     * application to run.
     */
    @Keep
    @SophixEntry(MyApp.class)
    public static class RealApplicationStub {
    }
}
