/*
 * Binds FixInfoActivity's toolbar, edit field, confirm view and phone tip by ID, and sends confirm
 * clicks to the activity's no-argument onViewClicked. The confirm view is kept separately so
 * unbind can remove its listener after clearing the activity's fields.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;
import com.welvozo.langguo.common.views.MyNoPaddingToolbar;

public class FixInfoActivity_ViewBinding implements Unbinder {
    public FixInfoActivity target;

    /**
     * Kept so unbind can clear the click listener; the activity's tvConfirm field is nulled
     * independently.
     */
    public View confirmView;

    @UiThread
    public FixInfoActivity_ViewBinding(FixInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FixInfoActivity_ViewBinding(FixInfoActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyNoPaddingToolbar.class);
        target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
        // Found as a plain view and then checked as a TextView, because it serves both as a field
        // and as the click target.
        View tv_confirm = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(tv_confirm, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = tv_confirm;
        // Debounced so a fast double tap on confirm sends only one update request.
        tv_confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Required like the other views, even though the activity shows it only for the PHONE
        // type.
        target.tv_phoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phoneTip, "field 'tv_phoneTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FixInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etText = null;
        target.tvConfirm = null;
        target.tv_phoneTip = null;

        // Detaches the listener so the confirm view no longer calls back into a released activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
