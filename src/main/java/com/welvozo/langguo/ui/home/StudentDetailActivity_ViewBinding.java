/*
 * Connects the student detail screen's views to the activity's fields and routes its two buttons'
 * clicks to the activity's onViewClicked. The constructor looks up every view by id under a root
 * view, stores it on the activity and attaches debouncing click listeners. unbind() undoes all of
 * this, and it can run only once per binding. It implements Butter Knife's Unbinder.
 */
package com.welvozo.langguo.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.welvozo.langguo.common.views.MyToolbar;

public class StudentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), so a null target means the bindings have already been cleared.
   */
  public StudentDetailActivity target;

  /**
   * Holds the focus button so unbind() can remove the listener attached here.
   */
  public View focusView;

  public View contactView;

  @UiThread
  public StudentDetailActivity_ViewBinding(StudentDetailActivity target) {
    // With no root given, views are searched from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentDetailActivity_ViewBinding(final StudentDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent or the view has another type. The quoted
    // description names the field in that failure.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", QMUIRadiusImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvRegistDays = Utils.findRequiredViewAsType(source, R.id.tvRegistDays, "field 'tvRegistDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_focus, "field 'btn_focus' and method 'onViewClicked'");
    target.btn_focus = Utils.castView(view, R.id.btn_focus, "field 'btn_focus'", Button.class);
    focusView = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, so one tap yields one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call this same method with the clicked view.
        target.onViewClicked(v);
      }
    });
    target.tvLearnDuration = Utils.findRequiredViewAsType(source, R.id.tvLearnDuration, "field 'tvLearnDuration'", TextView.class);
    target.tvAvDuration = Utils.findRequiredViewAsType(source, R.id.tvAvDuration, "field 'tvAvDuration'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rvCourse, "field 'rvCourse'", RecyclerView.class);
    target.rv_badge = Utils.findRequiredViewAsType(source, R.id.rv_badge, "field 'rv_badge'", RecyclerView.class);
    // This view is bound only for its click and has no field on the activity, so contactView is the
    // only handle unbind() has on it.
    view = Utils.findRequiredView(source, R.id.btn_contact, "method 'onViewClicked'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentDetailActivity target = this.target;
    // A second unbind() fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivHead = null;
    target.tvNickName = null;
    target.tvRegistDays = null;
    target.btn_focus = null;
    target.tvLearnDuration = null;
    target.tvAvDuration = null;
    target.tv_sign = null;
    target.rvCourse = null;
    target.rv_badge = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    focusView.setOnClickListener(null);
    focusView = null;
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
