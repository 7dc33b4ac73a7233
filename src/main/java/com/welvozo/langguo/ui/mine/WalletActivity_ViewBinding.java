/*
 * Wires WalletActivity's tvPrice and btn_addAccount fields to their views and attaches a
 * debouncing click listener to five views. Each listener forwards to onViewClicked with the
 * clicked view, so the activity can switch on its id. Each view with a listener is kept in a field
 * so unbind can detach it. unbind also nulls the activity's fields and throws if it is called a
 * second time.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;

public class WalletActivity_ViewBinding implements Unbinder {
  public WalletActivity target;

  /**
   * This field and the four below are held only so unbind can remove each view's click listener.
   */
  public View addAccountView;

  public View withdrawView;

  public View protocolView;

  public View withdrawDetailView;

  public View tradingDetailView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // The one-argument form looks the views up in the activity's whole decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // btn_addAccount is looked up once and used both as the bound field and as a click source; the
    // description string names both uses in the error Utils raises when the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_addAccount, "field 'btn_addAccount' and method 'onViewClicked'");
    target.btn_addAccount = Utils.castView(view, R.id.btn_addAccount, "field 'btn_addAccount'", Button.class);
    addAccountView = view;
    // After a click, DebouncingOnClickListener ignores further clicks until its re-enable posted
    // to the main thread has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // withdraw has no field in the activity, only the click handler, so this view is referenced
    // solely through withdrawView.
    view = Utils.findRequiredView(source, R.id.withdraw, "method 'onViewClicked'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawDetail, "method 'onViewClicked'");
    withdrawDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tradingDetail, "method 'onViewClicked'");
    tradingDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above rather than reach views
    // whose references are already null.
    this.target = null;

    target.tvPrice = null;
    target.btn_addAccount = null;

    // Listeners are removed before the references are dropped, so these views stop calling into an
    // activity whose fields are being cleared.
    addAccountView.setOnClickListener(null);
    addAccountView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    withdrawDetailView.setOnClickListener(null);
    withdrawDetailView = null;
    tradingDetailView.setOnClickListener(null);
    tradingDetailView = null;
  }
}
