/*
 * Assigns the ViewPager and TabLayout fields of a MyInvitedActivity from its view tree and clears
 * them on unbind. initView dereferences both fields, so this binding must run before it does. No
 * click listeners are involved.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvozo.langguo.R;

public class MyInvitedActivity_ViewBinding implements Unbinder {
  public MyInvitedActivity target;

  @UiThread
  public MyInvitedActivity_ViewBinding(MyInvitedActivity target) {
    // The decor view is the search root, so both ids must be present in the activity's content
    // once it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvitedActivity_ViewBinding(MyInvitedActivity target, View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvitedActivity target = this.target;
    // Repeated unbind is refused, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.tabLayout = null;
  }
}
