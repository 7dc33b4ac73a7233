/*
 * Checks the settings screen opened from the Mine tab: the update check compares the server's
 * published build with the installed version code, the protocol rows open their texts, and
 * clearing the cache deletes files in the external cache. publish stores an Android version record
 * on the fake server. checkForUpdate taps the check button and waits for a dialog other than the
 * one last shown.
 */
package com.welvozo.langguo.ui.mine;

import static com.welvozo.langguo.Screens.open;
import static com.welvozo.langguo.Screens.toastText;
import static com.welvozo.langguo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.common.media.ConfirmDialog;
import app.network.RetrofitManager;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.JsonObject;
import com.welvozo.langguo.R;
import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.Screens;
import com.welvozo.langguo.TestServer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Settings (Mine → 设置): update check against the installed build 10, protocols, clearing the cache. */
@RunWith(ScreenTestRunner.class)
public class SettingsTest {
    private SettingActivity settings;

    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.login("wx_code_alice");
        MineFragment mine = Screens.mineTab();
        settings = (SettingActivity) open(mine.getActivity(), mine.getView().findViewById(R.id.iv_setting));
    }

    /**
     * Only build, force flag and url vary; build_name is the value the update check compares with
     * the installed build.
     */
    private static void publish(String build, String force, String url) {
        JsonObject android = new JsonObject();
        for (String[] kv : new String[][]{{"build_name", build}, {"version_name", "1.1.0"}, {"version_id", "2"},
                {"is_force_update", force}, {"update_text", "修复已知问题"}, {"url", url}}) {
            android.addProperty(kv[0], kv[1]);
        }
        JsonObject version = new JsonObject();
        version.add("android", android);
        TestServer.get().put("version", version);
    }

    private Dialog checkForUpdate() {
        // Remembering the previous dialog lets the wait spot a new one even when an earlier dialog
        // is still the latest.
        Dialog before = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.check_update).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void updateIsOfferedOnlyForABuildAboveTheInstalledOne() {
        // With no version record published, the check reports 当前是最新版本.
        assertEquals("v1.0", settings.tv_version.getText().toString());
        settings.findViewById(R.id.check_update).performClick();
        idleUntil(() -> "当前是最新版本".equals(toastText()));
        // 1.1 is not a whole build number, so the check reports 版本号异常 instead of comparing.
        publish("1.1", "no", "");
        settings.findViewById(R.id.check_update).performClick();
        idleUntil(() -> "版本号异常".equals(toastText()));
        // Installed as build 12, the server's build 11 is no update.
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).setLongVersionCode(12);
        publish("11", "no", "");
        settings.findViewById(R.id.check_update).performClick();
        idleUntil(() -> "当前是最新版本".equals(toastText()));
        // One above the installed code, with the force flag set. The forced dialog makes its close
        // button INVISIBLE, which keeps its layout space but hides it.
        publish(String.valueOf(AppUtils.getAppVersionCode() + 1), "yes", "");
        Dialog forced = checkForUpdate();
        assertTrue(forced instanceof ConfirmDialog);
        assertEquals(View.INVISIBLE, forced.findViewById(R.id.close).getVisibility());
    }

    @Test
    public void aNewerBuildIsDownloaded() throws Exception {
        byte[] apk = "the newer build".getBytes();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "app.apk", RequestBody.create(MediaType.parse("application/octet-stream"), apk)).build();
        // The apk bytes are uploaded to the fake server first, so the published url points at a
        // real file.
        publish("11", "no", RetrofitManager.getService().uploadFile(body).blockingGet().getData().getFile_url());
        Dialog offer = checkForUpdate();
        assertEquals("1.1.0", ((TextView) offer.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("修复已知问题", ((TextView) offer.findViewById(R.id.tv_content)).getText().toString());
        // Confirming closes the dialog and starts downloading into shopping.apk in the external
        // cache; the wait ends once every byte has arrived.
        offer.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        assertFalse(offer.isShowing());
        File file = new File(settings.getExternalCacheDir(), "shopping.apk");
        idleUntil(() -> file.length() == apk.length);
        assertEquals("the newer build", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void protocolRowsOpenTheirTexts() {
        List<String> titles = new ArrayList<>();
        for (int row : new int[]{R.id.user_agreement, R.id.privacy_policy, R.id.third_protocol}) {
            settings.findViewById(row).performClick();
            // peek waits for the row's intent without consuming it; get then removes it, so the
            // next row's intent is the next one seen.
            idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
            titles.add(shadowOf(settings).getNextStartedActivity().getStringExtra("EXTRA_TITLE"));
        }
        // Titles come in row order, and the third row opens 关于我们.
        assertEquals("[用户协议, 隐私政策, 关于我们]", titles.toString());
    }

    @Test
    public void clearCacheEmptiesTheExternalCache() throws Exception {
        // External storage is marked mounted before a file is written into the external cache.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File cached = new File(settings.getExternalCacheDir(), "picture.jpg");
        Files.write(cached.toPath(), new byte[]{1});
        settings.findViewById(R.id.clear_cache).performClick();
        // Idling runs the clearing work before the toast and the file are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("清理成功", toastText());
        assertFalse(cached.exists());
    }
}
