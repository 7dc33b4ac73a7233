/*
 * Binds StudentListActivity's recycler view and refresh layout from a root view, and clears both
 * fields in unbind().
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

public class StudentListActivity_ViewBinding implements Unbinder {
  public StudentListActivity target;

  @UiThread
  public StudentListActivity_ViewBinding(StudentListActivity target) {
    // The decor view serves as the root, so this constructor needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentListActivity_ViewBinding(StudentListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentListActivity target = this.target;
    // unbind() may run only once. The second call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
  }
}
