/*
 * Shows the splash layout and, after 500 ms, opens MainActivity if UserSession holds a user id or
 * LoginActivity otherwise, then finishes itself. From Android P on, the window also extends into
 * the display cutout along the short edges.
 */
package com.welvozo.langguo;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.common.media.UserSession;

/**
 * 启动屏幕
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Android 9.0
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        Intent intent;
        // An empty or null user ID sends the user to the login screen.
        if(!TextUtils.isEmpty(UserSession.getUserId())) {
            intent = new Intent(getApplicationContext(), MainActivity.class);
        }else {
            intent = new Intent(getApplicationContext(), LoginActivity.class);
        }
        // The no-argument Handler posts to the looper of the thread calling onCreate, which is the
        // main thread; finish() takes the splash screen off the back stack.
        new Handler().postDelayed(() -> {
            startActivity(intent);
            finish();
        }, 500);
    }
}
