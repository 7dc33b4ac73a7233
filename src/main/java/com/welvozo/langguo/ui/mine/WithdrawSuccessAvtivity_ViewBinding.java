/*
 * Binds WithdrawSuccessAvtivity's tvPrice field and sends btn_confirm clicks, through a debouncing
 * listener, to the no-argument onViewClicked. unbind nulls the field, detaches the listener, and
 * throws IllegalStateException if it was already called.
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

public class WithdrawSuccessAvtivity_ViewBinding implements Unbinder {
  public WithdrawSuccessAvtivity target;

  /**
   * Held only so unbind can remove the confirm button's listener.
   */
  public View confirmView;

  @UiThread
  public WithdrawSuccessAvtivity_ViewBinding(WithdrawSuccessAvtivity target) {
    // Searches the whole decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawSuccessAvtivity_ViewBinding(final WithdrawSuccessAvtivity target, View source) {
    this.target = target;

    View view;
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the target method takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawSuccessAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind fails at the check above.
    this.target = null;

    target.tvPrice = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
