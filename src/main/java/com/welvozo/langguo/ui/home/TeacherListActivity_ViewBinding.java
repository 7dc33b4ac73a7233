/*
 * Binds TeacherListActivity's toolbar, refresh layout and list to the layout's views by id, and
 * clears those fields again on unbind.
 */
package com.welvozo.langguo.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;
import com.welvozo.langguo.common.views.MyToolbar;

public class TeacherListActivity_ViewBinding implements Unbinder {
    public TeacherListActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must be set before binding.
     */
    @UiThread
    public TeacherListActivity_ViewBinding(TeacherListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherListActivity_ViewBinding(TeacherListActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when its id is missing or the view has another
        // type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherListActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.refresh = null;
        target.recyclerView = null;
    }
}
