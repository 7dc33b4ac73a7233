/*
 * Starts WeChat sign-in and waits for the outcome on the event bus. The button sends an
 * authorization request through the app's shared API object, and a WX_LOGIN_SUCCESS event opens
 * MainActivity and closes this screen. Registering in initData and unregistering in onDestroy
 * limit the subscription to the screen's lifetime.
 */
package com.welvozo.langguo;

import android.content.Intent;

import app.login.presenter.LoginPresenter;
import cn.net.bhb.base.base.BaseActivity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.welvozo.langguo.bean.other.EventBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录：微信授权，结果由 WXEntryActivity 登录服务器后以 WX_LOGIN_SUCCESS 事件送回
 */
public class LoginActivity extends BaseActivity<LoginActivity, LoginPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public String initView() {
        // No value is supplied; BaseActivity ignores what initView returns.
        return null;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.btn_wx_login).setOnClickListener(v -> {
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for the profile scope; state is sent back with the response.
            req.scope = "snsapi_userinfo";
            req.state = "wx_login";
            MyApp.wxApi.sendReq(req);
        });
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean event) {
        // Events of any other type are ignored.
        if ("WX_LOGIN_SUCCESS".equals(event.getType())) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration made in initData during
        // onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
