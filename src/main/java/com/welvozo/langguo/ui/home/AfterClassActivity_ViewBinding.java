/*
 * Binds the three views AfterClassActivity uses (tab, pager and back arrow) by id from a root
 * view, and clears them again on unbind, following the ButterKnife Unbinder contract. There are no
 * click bindings, so unbind only sets fields to null.
 */
package com.welvozo.langguo.ui.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;
import com.welvozo.langguo.common.custom.DoubleTab;

public class AfterClassActivity_ViewBinding implements Unbinder {
    public AfterClassActivity target;

    @UiThread
    public AfterClassActivity_ViewBinding(AfterClassActivity target) {
        // The decor view is the search root, so the ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterClassActivity_ViewBinding(AfterClassActivity target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException when the id is absent or the view is not of the
        // stated class.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", DoubleTab.class);
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterClassActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tab = null;
            target.viewPager2 = null;
            target.iv_back = null;
        }
    }
}
