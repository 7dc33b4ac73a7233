/*
 * Binds view_pager and tab from the activity's views, using the decor view when only the activity
 * is given, and clears both in unbind. A missing id or a view of the wrong type fails the required
 * lookup at bind time. unbind clears target before the fields, so calling it twice throws
 * IllegalStateException.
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

public class FocusAndFansActivity_ViewBinding implements Unbinder {
  public FocusAndFansActivity target;

  @UiThread
  public FocusAndFansActivity_ViewBinding(FocusAndFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusAndFansActivity_ViewBinding(FocusAndFansActivity target, View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusAndFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.tab = null;
  }
}
