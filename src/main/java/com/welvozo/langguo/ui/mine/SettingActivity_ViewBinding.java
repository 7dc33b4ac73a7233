/*
 * ButterKnife binding for SettingActivity: it binds tv_version and gives each of the six rows its
 * own DebouncingOnClickListener, which forwards the click to onViewClicked. That method then
 * switches on the view id. The row views are kept in fields so that unbind can remove their
 * listeners and drop the references. unbind also clears tv_version and the target, and a second
 * call throws. The constructor without a view binds against the activity window's decor view.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;

public class SettingActivity_ViewBinding implements Unbinder {
    public SettingActivity target;

    public View checkUpdateView;
    public View userAgreementView;
    public View privacyPolicyView;
    public View thirdProtocolView;
    public View clearCacheView;
    public View logoutView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        // A single local is reused for every row; the matching field keeps the reference that
        // unbind needs.
        View view;
        // findRequiredView fails, naming the bound method, if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.check_update, "method 'onViewClicked'");
        checkUpdateView = view;
        // The debouncing listener ignores a click that follows another before the main thread
        // re-enables clicks, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_agreement, "method 'onViewClicked'");
        userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onViewClicked'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.third_protocol, "method 'onViewClicked'");
        thirdProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_cache, "method 'onViewClicked'");
        clearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.logout, "method 'onViewClicked'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // Guards against a second unbind; target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_version = null;

        // Listeners are removed before the fields are cleared, so the rows stop calling the
        // activity once bindings are released.
        checkUpdateView.setOnClickListener(null);
        checkUpdateView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
        thirdProtocolView.setOnClickListener(null);
        thirdProtocolView = null;
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
