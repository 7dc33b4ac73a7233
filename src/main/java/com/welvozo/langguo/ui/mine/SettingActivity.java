/*
 * Settings screen that shows the app version and handles six rows through one ButterKnife click
 * method: version check, three document pages, cache clearing and logout. Document rows show
 * tipDialog and ask SettingPresenter for a document by type code. qryProtocolSuccess hides the
 * dialog and opens BaseWebActivity with the returned title and rich text. The version check calls
 * the network service directly and compares the server's build number with the installed version
 * code.
 */
package com.welvozo.langguo.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import app.network.RetrofitManager;
import app.common.media.UserSession;
import app.common.media.UpdateManager;
import app.mine.presenter.SettingPresenter;

import cn.net.bhb.base.base.BaseActivity;

import com.welvozo.langguo.MyApp;
import com.welvozo.langguo.R;
import com.welvozo.langguo.bean.resp.ProtocolResp;
import com.welvozo.langguo.common.base.BaseWebActivity;

import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public class SettingActivity extends BaseActivity<SettingActivity, SettingPresenter> {

    @BindView(R.id.tv_version)
    public TextView tv_version;

    @Override
    public void initData() {

    }

    @Override
    public String initView() {
        // The version name is shown with a "v" prefix.
        tv_version.setText("v" + AppUtils.getAppVersionName());
        return null;
    }

    @Override
    public void initListeners() {

    }

    @OnClick({R.id.check_update, R.id.user_agreement, R.id.privacy_policy,
            R.id.third_protocol, R.id.clear_cache, R.id.logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_update:
                qryVersion();
                break;
            case R.id.user_agreement:
                // Each document row passes its own type code; the loading dialog is dismissed in
                // qryProtocolSuccess.
                tipDialog.show();
                getPresenter().qryProtocol("3");
                break;
            case R.id.privacy_policy:
                tipDialog.show();
                getPresenter().qryProtocol("4");
                break;
            case R.id.third_protocol:
                tipDialog.show();
                getPresenter().qryProtocol("5");
                break;
            case R.id.clear_cache:
                // The toast is shown before cleanExternalCache runs and does not depend on its
                // result.
                ToastUtils.showShort("清理成功");
                CleanUtils.cleanExternalCache();
                break;
            case R.id.logout:
                // The session is cleared before the login screen opens, and this screen then
                // finishes so it is not left on the back stack.
                UserSession.clear();
                MyApp.goLogin();
                finish();
                break;
        }
    }

    public void qryProtocolSuccess(ProtocolResp.DataBean data) {
        tipDialog.dismiss();
        startActivity(new Intent(this, BaseWebActivity.class)
                .putExtra("EXTRA_TITLE", data.getTitle())
                .putExtra("EXTRA_RICH_TEXT", data.getContent())
        );
    }

    /**
     * Requests the latest release for "android" and handles the single response on the main
     * thread; the empty error consumer ignores request failures. For example, installed version
     * code 12 with build_name "15" opens the download dialog, while "12" or "9" shows the
     * up-to-date toast.
     */
    public void qryVersion() {
        RetrofitManager.getService().qryVersion("android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver<>(resp -> {
                    try {
                        // An update is offered only when build_name parses to an integer above the
                        // installed build.
                        // A non-numeric value, missing data or a null force flag throws and shows
                        // the version-error toast.
                        if (AppUtils.getAppVersionCode() < Integer.parseInt(resp.getData().getBuild_name())) {
                            // Forced update is requested only when the flag equals "yes" exactly.
                            UpdateManager.getInstance(this).showDownloadDialog(this, resp.getData().getUrl(),
                                    resp.getData().getVersion_name(), resp.getData().getUpdate_text(),
                                    resp.getData().getIs_force_update().equals("yes"));
                        } else {
                            ToastUtils.showShort("当前是最新版本");
                        }
                    } catch (Exception e) {
                        ToastUtils.showShort("版本号异常");
                    }
                }, throwable -> {
                })
                );
    }


    @NonNull
    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
