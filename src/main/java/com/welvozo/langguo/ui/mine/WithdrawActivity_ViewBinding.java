/*
 * Binds WithdrawActivity's etPrice and tvBalance fields and sends clicks on btn_submit, through a
 * debouncing listener, to the no-argument onViewClicked. unbind nulls those fields, detaches the
 * submit listener, and throws IllegalStateException if the bindings were already cleared.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  public WithdrawActivity target;

  /**
   * Held only so unbind can detach the submit listener.
   */
  public View submitView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because WithdrawActivity.onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second unbind stops at the check above.
    this.target = null;

    target.etPrice = null;
    target.tvBalance = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
