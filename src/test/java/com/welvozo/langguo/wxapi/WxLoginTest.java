/*
 * Checks the WeChat entry screen and the login session around it. deliver hands a WeChat SDK
 * response to WXEntryActivity. Depending on the response, the activity toasts and finishes, or
 * logs in at TestServer, stores the session in UserSession and LoginCache, and opens MainActivity.
 * Other tests cover reading the stored session on the next start (MyApp.getLoginInfo, the NIM
 * login and the splash), the repeat guard of MyApp.goLogin, and logout from the settings screen.
 * setUp empties both session stores, so every test starts logged out.
 */
package com.welvozo.langguo.wxapi;

import static com.welvozo.langguo.Screens.deliver;
import static com.welvozo.langguo.Screens.toastText;
import static com.welvozo.langguo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.client.main.im.nim.config.preference.LoginCache;
import app.common.media.UserSession;
import app.fragment.FragmentSwitcher;

import com.blankj.utilcode.util.Utils;
import com.netease.nimlib.sdk.NIMClient;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.welvozo.langguo.LoginActivity;
import com.welvozo.langguo.MainActivity;
import com.welvozo.langguo.MyApp;
import com.welvozo.langguo.R;
import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.SplashActivity;
import com.welvozo.langguo.TestServer;
import com.welvozo.langguo.ui.mine.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(ScreenTestRunner.class)
public class WxLoginTest {
    /**
     * Screens that MyApp.goLogin starts are looked up through the application's shadow.
     */
    private Application app;

    @Before
    public void setUp() {
        // The server is only fetched here, not reset or logged in, so the login itself is part of
        // what each test checks.
        TestServer.get();
        app = RuntimeEnvironment.getApplication();
        // UserSession and LoginCache are cleared together. A login left in either one would make
        // the assertions on empty ids and null login info pass or fail by accident.
        UserSession.clear();
        LoginCache.saveUserAccount("");
        LoginCache.saveUserToken("");
    }

    /**
     * Builds the authorisation response the WeChat SDK would return, with the given error code and
     * one-time code.
     */
    private SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    @Test
    public void authorisedCodeLogsInStoresSessionAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WXEntryActivity wx = deliver(auth(BaseResp.ErrCode.ERR_OK, "wx_code_alice"));
        idleUntil(wx::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Alice's WeChat code maps to user id "1" and IM account teacher_1 on the test server.
        assertEquals("1", UserSession.getUserId());
        assertTrue(UserSession.getUserToken().length() > 0);
        assertEquals("teacher_1", LoginCache.getUserAccount());
    }

    @Test
    public void refusedAuthorisationToastsAndFinishes() {
        // A denied authorisation never reaches the server. The toast and finish happen at once,
        // with no idling.
        WXEntryActivity wx = deliver(auth(BaseResp.ErrCode.ERR_AUTH_DENIED, null));
        assertEquals("微信登录拒绝", toastText());
        assertTrue(wx.isFinishing());
        assertEquals("", UserSession.getUserId());
    }

    @Test
    public void unknownWeChatCodeFailsAtTheServerAndFinishes() {
        // An empty code passes the SDK check but is rejected by the server, so the screen finishes
        // and no session is stored.
        WXEntryActivity wx = deliver(auth(BaseResp.ErrCode.ERR_OK, ""));
        idleUntil(wx::isFinishing);
        assertEquals("", UserSession.getUserId());
    }

    @Test
    public void shareResultToastsAndFinishes() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Share responses use their own messages; a cancel toasts 微信分享取消.
        WXEntryActivity wx = deliver(resp);
        assertEquals("微信分享取消", toastText());
        assertTrue(wx.isFinishing());
    }

    @Test
    public void nextStartWithStoredSessionLogsInAndOpensMain() {
        WXEntryActivity wx = deliver(auth(BaseResp.ErrCode.ERR_OK, "wx_code_alice"));
        idleUntil(wx::isFinishing);
        MyApp myApp = (MyApp) Utils.getApp();
        // initNimSdk reads the account just stored by the login, so the NIM login info is
        // teacher_1.
        myApp.initNimSdk();
        assertEquals("teacher_1", NIMClient.getLoginInfo().getAccount());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the clock by 500 ms lets the splash's delayed step run and start MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedLoginNeedsBothAccountAndToken() {
        MyApp myApp = (MyApp) Utils.getApp();
        LoginCache.saveUserAccount("teacher_1");
        // Login info is returned only when both account and token are non-empty. Each one alone
        // gives null.
        assertNull(myApp.getLoginInfo());
        LoginCache.saveUserAccount("");
        LoginCache.saveUserToken("token");
        assertNull(myApp.getLoginInfo());
    }

    @Test
    public void goLoginOpensLoginClosesMainAndDropsARepeatWithin3s() {
        // The static is cleared so the new MainActivity does not pick up an instance left by an
        // earlier test.
        FragmentSwitcher.instance = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clearing the last-call time keeps an earlier test's call from putting this first call
        // inside the 3 s window.
        MyApp.lastGoLoginTime = null;
        MyApp.goLogin();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // A second call within 3 s is dropped, so no activity starts.
        MyApp.goLogin();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Later, with the login screen on top, no second one opens.
        Robolectric.buildActivity(LoginActivity.class).setup();
        // Even with the timer cleared, a LoginActivity already running blocks another one.
        MyApp.lastGoLoginTime = null;
        MyApp.goLogin();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void logoutFromSettingsClearsSessionOpensLoginAndClosesMain() {
        // A real login first, so the test can show that logout empties UserSession.
        TestServer.login("wx_code_alice");
        MyApp.lastGoLoginTime = null;
        FragmentSwitcher.instance = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.logout).performClick();
        // The logout work is posted to the main looper, so it must be drained before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", UserSession.getUserId());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
    }
}
