/*
 * Checks start-up routing. The splash screen sends a user to login or to main depending on whether
 * a user id is stored. The login button starts an auth request to an external app with the
 * snsapi_userinfo scope. A WX_LOGIN_SUCCESS event on the default EventBus moves login to main and
 * finishes it.
 */
package com.welvozo.langguo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.common.media.UserSession;

import com.welvozo.langguo.bean.other.EventBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;

@RunWith(ScreenTestRunner.class)
public class StartTest {

    /**
     * Builds a fresh splash screen and advances the looper 500 ms so its delayed routing has run;
     * each call reads the session anew, so callers change the session before calling.
     */
    private Intent splashNext() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensLoginWithoutSessionAndMainWithOne() {
        UserSession.clear();
        assertEquals(LoginActivity.class.getName(), splashNext().getComponent().getClassName());
        // Storing only a user id, with no token, is enough for the splash screen to choose the
        // main screen.
        UserSession.setUserId("12");
        assertEquals(MainActivity.class.getName(), splashNext().getComponent().getClassName());
    }

    @Test
    public void loginButtonSendsWeChatAuthRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The click is checked without idling, so the auth intent is started synchronously by the
        // button.
        login.findViewById(R.id.btn_wx_login).performClick();
        Intent toWeChat = shadowOf(login).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("_wxapi_sendauth_req_scope"));
    }

    @Test
    public void loginSuccessEventOpensMainScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EventBus.getDefault().post(new EventBean("WX_LOGIN_SUCCESS"));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
