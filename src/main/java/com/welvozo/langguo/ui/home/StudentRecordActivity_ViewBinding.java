/*
 * Binds StudentRecordActivity's recycler view from a root view, the decor view by default, and
 * nulls that field in unbind().
 */
package com.welvozo.langguo.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvozo.langguo.R;

public class StudentRecordActivity_ViewBinding implements Unbinder {
  public StudentRecordActivity target;

  @UiThread
  public StudentRecordActivity_ViewBinding(StudentRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentRecordActivity_ViewBinding(StudentRecordActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentRecordActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind() fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
