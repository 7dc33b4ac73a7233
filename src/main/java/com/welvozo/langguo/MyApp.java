/*
 * Sets up the app's process-wide services when the application starts and gives other code a
 * static way to reach the login screen. onCreate runs the setup steps in a fixed order: the
 * application context is stored first, then crash reporting, utilities, analytics, WeChat, image
 * loading and cropping, process helpers and the NIM instant-messaging SDK. NIM's UIKit, mixed
 * push, notification toggle and audio/video calls are set up only in the main process, and the
 * audio/video providers read from UIKit, so UIKit has to be set up before them. goLogin uses the
 * static appContext and a static timestamp so that repeated calls within three seconds of each
 * other are ignored.
 */
package com.welvozo.langguo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebView;

import app.fragment.Logger;

import app.im.NimManager;
import app.client.main.im.avchat.AvChatHelper;
import app.client.main.im.nim.AppContext;
import app.client.main.im.nim.NimConfig;
import app.client.main.im.nim.config.preference.LoginCache;
import app.client.main.im.nim.config.preference.PushSettings;
import app.client.main.im.nim.online.OnlineStateProvider;
import app.client.main.im.nim.push.CustomPushProvider;
import app.client.main.im.nim.push.MixPushHandler;
import app.client.main.im.nim.uikit.UIKitHelper;
import app.image.GlideImageLoader;
import app.image.UCropProvider;

import app.extra.toolkit.core.setup.UtilsInitializer;
import app.media.manager.CropManager;
import app.media.manager.ImageLoaderManager;
import app.util.common.helper.AppActivityManager;
import app.util.common.helper.ToastUtils;
import app.module.setup.LibInitializer;
import app.process.info.helper.ProcessHelper;

import cn.net.bhb.base.BaseApp;

import com.blankj.utilcode.util.Utils;
import com.netease.nim.avchatkit.config.AVChatOptions;
import com.netease.nim.avchatkit.model.ITeamDataProvider;
import com.netease.nim.avchatkit.model.IUserInfoProvider;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;

public class MyApp extends BaseApp {
    /**
     * Created and registered by initWeChatApi during onCreate, so it is null until then.
     */
    public static IWXAPI wxApi;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * Time of the most recent goLogin call, null before the first call; it is updated on every
     * call, including calls that are ignored.
     */
    public static Date lastGoLoginTime;


    public static Context getCtx() {
        return appContext;
    }

    /**
     * 立即进入登录界面
     */

    public static void goLogin() {

        // The first call only records the time and then goes on to open the login screen.
        if (lastGoLoginTime == null) {
            lastGoLoginTime = new Date(System.currentTimeMillis());
        } else {

            // diff is taken against the previous timestamp before that timestamp is overwritten.
            // Because ignored calls also refresh the timestamp, calls at 0 s, 2 s and 4 s open the
            // screen once: the 2 s call and the 4 s call each see a diff of 2000 ms.
            long diff = new Date(System.currentTimeMillis()).getTime() - lastGoLoginTime.getTime();
            lastGoLoginTime = new Date(System.currentTimeMillis());
            if (diff < 3 * 1000) {
                Logger.e("两次调用glLogin方法小于3秒，为" + diff + "毫秒");
                return;
            }
        }

        // Activities are compared by fully qualified class name.
        String loginActivityName = LoginActivity.class.getName();
        // The login screen opens unless it is already the top activity.
        String activityName = AppActivityManager.getTopActivity().getClass().getName();

        if (!activityName.equals(loginActivityName)) {
            Logger.e("Application 打开LoginActivity，当前是--》" + AppActivityManager.getTopActivity().getLocalClassName());
            Intent intent = new Intent();
            intent.setClass(appContext, LoginActivity.class);
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
            // 关闭MainActivity
            AppActivityManager.finishActivity(MainActivity.class);
        } else {
            Logger.e("当前页面是LoginActivity，不再打开");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any library setup so that getCtx and goLogin can reach the context from
        // this point on.
        appContext = this;
        LibInitializer.init(this);
        UtilsInitializer.init(this);


        initCrashReport();
        // Android P 反射解决方案
        disableHiddenApiWarning();
        Utils.init(this);
        // Toasts shown through ToastUtils appear centred, with no x or y offset.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        initUmeng();
        initWeChatApi();

        // 初始化图片加载模块
        ImageLoaderManager.getInstance().init(new GlideImageLoader());
        // 初始化图片裁剪模块
        CropManager.getInstance().init(new UCropProvider());

        ProcessHelper.getInstance().init(this, true);


        // Runs in every process; the main-process check is made inside initNimSdk.
        initNimSdk();//NIM
        // 为WebView设置按进程区分的数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // WebView data directories cannot be shared between processes from Android P on, so
            // each process gets its process name as a suffix; this call must come before any
            // WebView is created in the process.
            WebView.setDataDirectorySuffix(getProcessName());
        }
    }

    public final void initNimSdk() {
        // SDK初始化
        AppContext.setContext(this);
        // getLoginInfo returns null when no account and token are cached, and that null is passed
        // on here as the login info.
        NIMClient.init(this, getLoginInfo(), NimConfig.getSDKOptions(this));
        // Other processes get only NIMClient.init. In the main process, UIKit is set up before
        // initAvChat because the audio/video user provider delegates to UIKit's provider.
        if (NIMUtil.isMainProcess(this)) {
            // 注册混合推送
            NIMPushClient.registerMixPushMessageHandler(new MixPushHandler());
            // 初始化UIKit模块
            initUIKit();
            //设置开启、关闭或者屏蔽消息通知或数据提示
            NIMClient.toggleNotification(PushSettings.getNotificationToggle());
            NimManager.getInstance().init(true);
            // 初始化音视频通话
            initAvChat();
        }
    }

    public final void initUIKit() {
        // 初始化UIKit
        NimUIKit.init(this, buildUIKitOptions());
        // Runs after NimUIKit.init, so UIKit has already been set up with the options.
        UIKitHelper.init();

        //添加自定义推送文案
        NimUIKit.setCustomPushContentProvider(new CustomPushProvider());
        //设置在线状态自定义显示文案
        NimUIKit.setOnlineStateContentProvider(new OnlineStateProvider());
    }

    public final UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimConfig.getAppCacheDir(this) + "/app";
        return options;
    }


    /**
     * 网易云信音视频通话配置
     */
    public final void initAvChat() {
        AVChatOptions avChatOptions = new AVChatOptions() {
            @Override
            public void logout(Context context) {

            }
        };
        // Call notifications use this entry activity and icon.
        avChatOptions.entranceActivity = SplashActivity.class;
        avChatOptions.notificationIconRes = R.drawable.ic_stat_notify_msg;
        AvChatHelper.init(avChatOptions);

        // 设置用户相关资料提供者
        AvChatHelper.setUserInfoProvider(new IUserInfoProvider() {

            @Override
            public UserInfo getUserInfo(String account) {
                // Delegates to UIKit's user provider, so call screens use the same user data as
                // the chat UI.
                return NimUIKit.getUserInfoProvider().getUserInfo(account);
            }

            @Override
            public String getUserDisplayName(String account) {
                return UserInfoHelper.getUserDisplayName(account);
            }

        });
        // 设置群组数据提供者
        AvChatHelper.setTeamDataProvider(new ITeamDataProvider() {
            @Override
            public String getDisplayNameWithoutMe(String teamId, String account) {
                // Team names come from UIKit's TeamHelper, in the same way as user names.
                return TeamHelper.getDisplayNameWithoutMe(teamId, account);
            }

            @Override
            public String getTeamMemberDisplayName(String teamId, String account) {
                return TeamHelper.getTeamMemberDisplayName(teamId, account);
            }
        });
    }

    /**
     * 读取已缓存的登录信息
     *
     * @return LoginInfo（登录帐号、Token）
     */
    public final LoginInfo getLoginInfo() {
        String account = LoginCache.getUserAccount();
        String token = LoginCache.getUserToken();

        // Cached info is returned only when both the account and the token are non-empty;
        // otherwise the result is null.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            // Only the copy passed to AppContext is lower-cased: for the account "Alice",
            // AppContext gets "alice" while LoginInfo keeps "Alice".
            AppContext.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    /**
     * 初始化Bugly崩溃上报
     */
    public final void initCrashReport() {
        // Bugly is started with debug mode off.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    public final void disableHiddenApiWarning() {
        try {
            // The first block looks up the hidden PackageParser$Package(String) constructor and
            // makes it accessible. Any failure is printed and ignored, and the second block still
            // runs because each block has its own try.
            Class cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = cls.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);

            // currentActivityThread is static, so it is invoked with a null receiver and returns
            // the process's ActivityThread.
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Setting mHiddenApiWarningShown to true on the ActivityThread marks the framework's
            // hidden-API warning as already shown.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 以下是友盟的
     */
    public final void initUmeng() {
        // Umeng is set up with the channel "Umeng", the phone device type and a null push secret.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        // 自动页面统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        UMConfigure.setLogEnabled(true);
        // Registers the WeChat app ID and secret with Umeng's share platform configuration.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
    }


    /**
     * 初始化微信
     */
    public final void initWeChatApi() {
        // The API is created with signature checking off, then registered with the same app ID.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

    }
}
