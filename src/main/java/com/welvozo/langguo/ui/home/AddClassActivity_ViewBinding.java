/*
 * Wires the AddClassActivity layout to the activity's fields and click handler through the
 * ButterKnife Unbinder contract. The constructor looks up each view by id under a root view, casts
 * it and stores it on the target. The four clickable views get debouncing listeners that all
 * forward to target.onViewClicked, so that one method must tell them apart by the clicked view's
 * id. The View fields here exist so unbind can detach those listeners. Construction comes first,
 * and unbind may run only once.
 */
package com.welvozo.langguo.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;
import com.welvozo.langguo.common.views.MyToolbar;

public class AddClassActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets this to null, which is how a second unbind is detected.
     */
    public AddClassActivity target;
    /**
     * Kept only so unbind can remove this view's click listener; the next two fields serve the
     * same purpose for their views.
     */
    public View tvCategoryView;
    public View tvAskIntroView;
    public View rlCoverView;
    public View commitView;

    @UiThread
    public AddClassActivity_ViewBinding(AddClassActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be somewhere in
        // the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddClassActivity_ViewBinding(final AddClassActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // is not of the given class, and names the field from the quoted description in the
        // message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        // A view that is both a field and a click target is found once as a plain View, cast
        // separately, and the raw View is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
        target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
        this.tvCategoryView = view;
        // After a click, further taps are ignored until the main thread runs a posted re-enable,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.switchReplyBuy = Utils.findRequiredViewAsType(source, R.id.switch_reply_buy, "field 'switchReplyBuy'", SwitchCompat.class);
        target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_ask_intro, "field 'tvAskIntro' and method 'onViewClicked'");
        target.tvAskIntro = Utils.castView(view, R.id.tv_ask_intro, "field 'tvAskIntro'", TextView.class);
        this.tvAskIntroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        this.rlCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        // This view has no field on the target. Only its click is bound, and commitView exists
        // solely so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        this.commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddClassActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is cleared first, which marks this binding as spent before the activity's
            // fields are released.
            this.target = null;
            target.toolbar = null;
            target.etTitle = null;
            target.tvCategory = null;
            target.etTime = null;
            target.etPrice = null;
            target.switchReplyBuy = null;
            target.etIntro = null;
            target.tvAskIntro = null;
            target.ivCover = null;
            target.rlCover = null;
            target.rvPics = null;
            // Each listener is removed as well as the reference dropped, because the anonymous
            // listeners capture target and would otherwise keep calling into the released
            // activity.
            this.tvCategoryView.setOnClickListener(null);
            this.tvCategoryView = null;
            this.tvAskIntroView.setOnClickListener(null);
            this.tvAskIntroView = null;
            this.rlCoverView.setOnClickListener(null);
            this.rlCoverView = null;
            this.commitView.setOnClickListener(null);
            this.commitView = null;
        }
    }
}
