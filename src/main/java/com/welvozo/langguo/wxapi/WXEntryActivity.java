/*
 * Receives WeChat SDK callbacks for login authorisation and for sharing messages. Every incoming
 * intent goes through MyApp.wxApi.handleIntent, which calls back onResp. A successful auth yields
 * a one-time code, and loginWithCode sends it to the app server. If that succeeds, loginNim signs
 * in to NetEase IM with the returned account and password. Only after both steps succeed are the
 * user id, token and IM account stored, the notification settings applied and WX_LOGIN_SUCCESS
 * posted on EventBus. Auth and share responses end by finishing the activity. A response of any
 * other type leaves it open.
 */
package com.welvozo.langguo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.fragment.Logger;
import app.fragment.StatusBarUtils;

import com.blankj.utilcode.util.ToastUtils;
import app.network.RetrofitManager;
import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.client.main.im.nim.AppContext;

import app.client.main.im.nim.config.preference.LoginCache;
import app.client.main.im.nim.config.preference.PushSettings;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.welvozo.langguo.MyApp;
import com.welvozo.langguo.bean.other.EventBean;
import com.welvozo.langguo.bean.resp.LoginResp;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String TAG = WXEntryActivity.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparent(this);
        MyApp.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns the newest one when this activity is
        // reused while it is already running.
        setIntent(intent);
        MyApp.wxApi.handleIntent(intent, this);
    }

    /**
     * Requests that WeChat sends to the app are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp baseresp) {
        if (baseresp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {    //微信授权登录（type要做判断，因为WeChatOpenSDK可通过WXEntryActivity.java 接收微信分享回调及授权回调）
            switch (baseresp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showShort("微信登录拒绝");
                    finish();
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort("微信登录取消");
                    finish();
                    break;

                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    ToastUtils.showShort("微信登录不支持");
                    finish();
                    break;

                case BaseResp.ErrCode.ERR_OK:
                    postLog("微信登录的type：" + baseresp.getType());
                    switch (baseresp.getType()) {
                        case ConstantsAPI.COMMAND_SENDAUTH:
                            // The cast holds because the outer check already matched
                            // COMMAND_SENDAUTH. finish is not called here because the login
                            // callbacks call it.
                            String code = ((SendAuth.Resp) baseresp).code;
                            Logger.e("微信登录", "baseresp.getType = " + baseresp.getType() + "code = " + code);
                            loginWithCode(code);
                            break;
                        case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                            Logger.e("微信分享", "微信分享成功");
                            finish();
                            break;
                    }
                    break;

                // Any auth error code not listed above also ends the attempt with a toast and
                // closes the activity.
                default:
                    ToastUtils.showShort("微信登录 其他");
                    finish();
                    break;
            }
        } else if (baseresp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            switch (baseresp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showShort("微信分享拒绝");
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort("微信分享取消");
                    break;

                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    ToastUtils.showShort("微信分享不支持");
                    break;

                case BaseResp.ErrCode.ERR_OK:
                    break;

            }
            // Runs for every share error code, including ones no case matched, so share callbacks
            // always close the activity.
            finish();
        }
    }

    public final void loginWithCode(String code) {
        // The server trades the code for a LoginResp whose data carries both the app user id and
        // token and the NetEase IM name and password.
        RequestHelper.request(RetrofitManager.getService().login(code), new RequestHelper.RequestCallback<LoginResp>() {
            @Override
            public void onError(Throwable e, String msg) {
                postLog("接口登陆失败：" + msg);
                finish();
            }

            @Override
            public void onSuccess(LoginResp resp) {
                postLog("接口登陆成功 账号：" + resp.getData().getNeteasy_name());
                // The whole resp is passed on so the app credentials are saved only once the IM
                // login also succeeds.
                loginNim(resp, resp.getData().getNeteasy_name(), resp.getData().getNeteasy_password());
            }
        });
    }

    public final void loginNim(final LoginResp resp, final String account, final String token) {
        LoginInfo loginInfo = new LoginInfo(account, token);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        postLog("网易登陆成功");
                        // The session and login cache are written before setupNotification and
                        // before the event is posted, so subscribers reacting to WX_LOGIN_SUCCESS
                        // find the account already stored.
                        UserSession.setUserId(resp.getData().getUser_id());
                        UserSession.setUserToken(resp.getData().getUser_token());
                        AppContext.setAccount(account);
                        LoginCache.saveUserAccount(account);
                        LoginCache.saveUserToken(token);
                        setupNotification();
                        EventBus.getDefault().post(new EventBean("WX_LOGIN_SUCCESS"));
                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        postLog("网易登陆失败，错误码：" + code);
                        finish();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        postLog("网易登陆异常：message" + exception.getMessage());
                        finish();
                    }
                };
        // The login is asynchronous. The activity stays open until one of the three callbacks
        // finishes it.
        NimUIKit.login(loginInfo, callback);
    }

    public void postLog(String msg) {
    }

    /**
     * Applies the saved notification toggle and the status-bar notification config to the IM
     * client after a successful login.
     */
    public final void setupNotification() {
        // 初始化消息提醒
        NIMClient.toggleNotification(PushSettings.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = PushSettings.getStatusConfig();
        // On first use nothing is stored yet, so the default from AppContext is saved for later
        // calls to read back.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = AppContext.getNotificationConfig();
            PushSettings.setStatusConfig(statusBarNotificationConfig);
        }

        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }
}
