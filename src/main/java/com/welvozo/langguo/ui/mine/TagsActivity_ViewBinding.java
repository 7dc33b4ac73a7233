/*
 * Connects TagsActivity's three RecyclerViews and its save button to their layout views. The save
 * click is routed through a DebouncingOnClickListener to the no-argument onViewClicked. The
 * one-argument constructor uses the window's decor view as the root to search. unbind clears the
 * fields and the listener, and a second call throws.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;

public class TagsActivity_ViewBinding implements Unbinder {
    public TagsActivity target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    public View viewSave;

    @UiThread
    public TagsActivity_ViewBinding(TagsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TagsActivity_ViewBinding(final TagsActivity target, View source) {
        this.target = target;

        View view;
        target.rvTypes = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'rvTypes'", RecyclerView.class);
        target.rvMy = Utils.findRequiredViewAsType(source, R.id.rv_my, "field 'rvMy'", RecyclerView.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TagsActivity target = this.target;
        // Guards against a double unbind: target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTypes = null;
        target.rvMy = null;
        target.rvRecommend = null;

        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
