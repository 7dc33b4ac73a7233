/*
 * Binds MyClassActivity's recycler view field, using either the activity's window decor view or a
 * given root view, and clears it again in unbind, which throws on a second call.
 */
package com.welvozo.langguo.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;

public class MyClassActivity_ViewBinding implements Unbinder {
  public MyClassActivity target;

  @UiThread
  public MyClassActivity_ViewBinding(MyClassActivity target) {
    // The one-argument form searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClassActivity_ViewBinding(MyClassActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
