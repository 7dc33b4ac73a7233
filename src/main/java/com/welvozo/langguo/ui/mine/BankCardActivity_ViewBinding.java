/*
 * Binds the bank card screen's four text views and its button, and routes button clicks to
 * onViewClicked; unbind clears all five fields and detaches the listener.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.welvozo.langguo.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  public BankCardActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity reference is cleared.
   */
  public View btnFixBankView;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_notBind = Utils.findRequiredViewAsType(source, R.id.tv_notBind, "field 'tv_notBind'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tv_failure = Utils.findRequiredViewAsType(source, R.id.tv_failure, "field 'tv_failure'", TextView.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.btnFixBank, "field 'btnFixBank' and method 'onViewClicked'");
    target.btnFixBank = Utils.castView(view, R.id.btnFixBank, "field 'btnFixBank'", QMUIRoundButton.class);
    btnFixBankView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts the edit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tv_notBind = null;
    target.tvNumber = null;
    target.tv_failure = null;
    target.btnFixBank = null;

    // Removing the listener releases its reference to the activity.
    btnFixBankView.setOnClickListener(null);
    btnFixBankView = null;
  }
}
