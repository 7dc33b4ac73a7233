/*
 * Binds refresh and recyclerView from the source view passed in, and nulls them in unbind. There
 * is no single-argument constructor, so the caller must supply the view that holds these ids.
 * unbind clears target first, so a second call throws IllegalStateException.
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

public class FocusAndFansFragment_ViewBinding implements Unbinder {
  public FocusAndFansFragment target;

  @UiThread
  public FocusAndFansFragment_ViewBinding(FocusAndFansFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusAndFansFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recyclerView = null;
  }
}
