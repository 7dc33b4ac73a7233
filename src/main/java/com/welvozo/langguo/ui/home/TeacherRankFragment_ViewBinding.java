/*
 * Binds TeacherRankFragment's list and refresh layout by id under the root view the caller passes,
 * and nulls both fields on unbind.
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

public class TeacherRankFragment_ViewBinding implements Unbinder {
    public TeacherRankFragment target;

    /**
     * The caller supplies the root view. Each id must lie under it, or the lookup throws with the
     * quoted field name.
     */
    @UiThread
    public TeacherRankFragment_ViewBinding(TeacherRankFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherRankFragment target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.refresh = null;
    }
}
