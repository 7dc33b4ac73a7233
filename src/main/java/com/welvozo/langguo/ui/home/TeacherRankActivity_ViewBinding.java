/*
 * Binds TeacherRankActivity's pager and tab layout by id under the activity's decor view, and
 * nulls both fields on unbind.
 */
package com.welvozo.langguo.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvozo.langguo.R;

public class TeacherRankActivity_ViewBinding implements Unbinder {
    public TeacherRankActivity target;

    @UiThread
    public TeacherRankActivity_ViewBinding(TeacherRankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherRankActivity_ViewBinding(TeacherRankActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws, with the quoted field name in the message.
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherRankActivity target = this.target;
        // unbind may run only once: target is nulled on the first call, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.view_pager = null;
        target.tab = null;
    }
}
