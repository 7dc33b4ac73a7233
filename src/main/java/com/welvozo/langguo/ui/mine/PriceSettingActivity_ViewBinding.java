/*
 * Binds PriceSettingActivity: it assigns the two price TextViews and attaches click listeners to
 * the two price rows, which call onViewClicked. The rows are kept only in this binding's fields so
 * unbind can detach their listeners; unbind also nulls the activity's fields and throws if called
 * twice.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;

public class PriceSettingActivity_ViewBinding implements Unbinder {
  public PriceSettingActivity target;

  /**
   * The row views have no field on the activity; these references exist so unbind can remove their
   * listeners.
   */
  public View normPriceView;

  public View tryPriceView;

  @UiThread
  public PriceSettingActivity_ViewBinding(PriceSettingActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceSettingActivity_ViewBinding(final PriceSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvNormPrice = Utils.findRequiredViewAsType(source, R.id.tv_normPrice, "field 'tvNormPrice'", TextView.class);
    target.tvTryPrice = Utils.findRequiredViewAsType(source, R.id.tv_tryPrice, "field 'tvTryPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_normPrice, "method 'onViewClicked'");
    normPriceView = view;
    // Both rows share onViewClicked, which tells them apart by id; the debouncing listener ignores
    // a second tap before the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_tryPrice, "method 'onViewClicked'");
    tryPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNormPrice = null;
    target.tvTryPrice = null;

    // The listeners capture the activity, so they are removed before the references are dropped,
    // leaving no path from a still-live view back to the activity.
    normPriceView.setOnClickListener(null);
    normPriceView = null;
    tryPriceView.setOnClickListener(null);
    tryPriceView = null;
  }
}
