/*
 * Binds the toolbar, pager and tab layout of CourseRankActivity into its public fields and nulls
 * them on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must already be set. Each lookup is required and throws if the id is missing or has another
 * type.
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
import com.welvozo.langguo.common.views.MyToolbar;

public class CourseRankActivity_ViewBinding implements Unbinder {
  public CourseRankActivity target;

  @UiThread
  public CourseRankActivity_ViewBinding(CourseRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseRankActivity_ViewBinding(CourseRankActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRankActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later unbind hits the guard and throws instead of nulling the fields
    // twice.
    this.target = null;

    target.toolbar = null;
    target.view_pager = null;
    target.tab = null;
  }
}
