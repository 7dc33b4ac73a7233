/*
 * Binds the five display and input views of ClassFeedbackActivity and wires the guide, standard
 * and commit views to its onViewClicked. The three click views are kept in fields so unbind can
 * detach their listeners. unbind nulls the activity's fields and these references, and it throws
 * if called twice.
 */
package com.welvozo.langguo.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.welvozo.langguo.R;

public class ClassFeedbackActivity_ViewBinding implements Unbinder {
  public ClassFeedbackActivity target;

  /**
   * Held only so unbind can remove this view's listener; the two fields below serve the same
   * purpose for their views.
   */
  public View protocolOneView;

  public View protocolTwoView;

  public View submitView;

  @UiThread
  public ClassFeedbackActivity_ViewBinding(ClassFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassFeedbackActivity_ViewBinding(final ClassFeedbackActivity target, View source) {
    this.target = target;

    // Reused for each click view in turn before being stored in that view's own field.
    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'etEvaluate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_guide, "method 'onViewClicked'");
    protocolOneView = view;
    // DebouncingOnClickListener ignores a further click that arrives before clicking is re-enabled
    // on the main thread. A quick double tap on any of the three views therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked tells the three views apart by switching on the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_standard, "method 'onViewClicked'");
    protocolTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    submitView = view;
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
    ClassFeedbackActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.etEvaluate = null;

    // Listeners are removed because each anonymous listener captures the activity; leaving them
    // would keep the activity reachable from its views.
    protocolOneView.setOnClickListener(null);
    protocolOneView = null;
    protocolTwoView.setOnClickListener(null);
    protocolTwoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
