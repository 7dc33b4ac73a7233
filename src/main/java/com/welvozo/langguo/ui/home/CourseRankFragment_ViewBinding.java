/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout under the given root view and nulls
 * them on unbind. There is no one-argument constructor, so the caller must supply the fragment's
 * inflated root.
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

public class CourseRankFragment_ViewBinding implements Unbinder {
  public CourseRankFragment target;

  @UiThread
  public CourseRankFragment_ViewBinding(CourseRankFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRankFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // A second unbind sees target null and throws, so each binding is released once.
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
  }
}
