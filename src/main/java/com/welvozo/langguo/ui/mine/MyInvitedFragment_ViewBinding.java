/*
 * Assigns the RecyclerView field of a MyInvitedFragment from the fragment's view and nulls it on
 * unbind, where a second call throws. initData uses that field, so binding comes first.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;

public class MyInvitedFragment_ViewBinding implements Unbinder {
  public MyInvitedFragment target;

  /**
   * Takes the source view explicitly, because a fragment has no window to search; the caller
   * passes the fragment's own view root.
   */
  @UiThread
  public MyInvitedFragment_ViewBinding(MyInvitedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvitedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
