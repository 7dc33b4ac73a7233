/*
 * Binds TradingDetailActivity's recyclerView field to the view with id recycler_view when
 * constructed, and sets that field back to null on unbind. A second unbind throws
 * IllegalStateException because the first one nulls target.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;

public class TradingDetailActivity_ViewBinding implements Unbinder {
  public TradingDetailActivity target;

  @UiThread
  public TradingDetailActivity_ViewBinding(TradingDetailActivity target) {
    // Searches the activity's whole window decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingDetailActivity_ViewBinding(TradingDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingDetailActivity target = this.target;
    // target is nulled just below, so any later call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
