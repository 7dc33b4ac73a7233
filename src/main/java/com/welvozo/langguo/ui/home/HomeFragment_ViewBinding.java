/*
 * Connects HomeFragment's view fields and its onViewClicked handler to the views of an inflated
 * layout. The constructor looks up each required view in source by id and assigns the typed
 * fields. For eight clickable ids it installs a listener that forwards the click to onViewClicked.
 * It keeps its own reference to each clickable view so that unbind can remove those listeners even
 * though four of them have no field in the fragment. unbind nulls the fragment's view fields and
 * every listener, and may run only once.
 */
package com.welvozo.langguo.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, and a later unbind uses that
   * null to detect that it already ran.
   */
  public HomeFragment target;

  /**
   * Each of these view fields is kept only so unbind can remove the listener that was set on it.
   */
  public View viewSearch;

  public View viewHead;

  public View viewChangeState;

  public View viewApply;

  public View viewFaq;

  public View viewHour;

  public View viewEvaluate;

  public View viewFans;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the description string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.iv_is_online = Utils.findRequiredViewAsType(source, R.id.iv_is_online, "field 'iv_is_online'", ImageView.class);
    // Looks up the view first and casts it second, because the same view needs both a typed field
    // and a click listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewSearch = view;
    // The debouncing listener collapses rapid repeated clicks into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", QMUIRadiusImageView.class);
    viewHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_state, "field 'tvChangeState' and method 'onViewClicked'");
    target.tvChangeState = Utils.castView(view, R.id.tv_change_state, "field 'tvChangeState'", TextView.class);
    viewChangeState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_apply, "field 'ivApply' and method 'onViewClicked'");
    target.ivApply = Utils.castView(view, R.id.iv_apply, "field 'ivApply'", ImageView.class);
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHourCount = Utils.findRequiredViewAsType(source, R.id.tv_hour_count, "field 'tvHourCount'", TextView.class);
    target.tvReviewCount = Utils.findRequiredViewAsType(source, R.id.tv_review_count, "field 'tvReviewCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    // btn_faq, ll_hour, ll_review and ll_fans get only a click listener and no fragment field, so
    // the view fields here are the only references to them.
    view = Utils.findRequiredView(source, R.id.btn_faq, "method 'onViewClicked'");
    viewFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hour, "method 'onViewClicked'");
    viewHour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_review, "method 'onViewClicked'");
    viewEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
    viewFans = view;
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
    HomeFragment target = this.target;
    // A second unbind fails fast instead of dereferencing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target first so the guard above catches any repeated call.
    this.target = null;

    target.recyclerView = null;
    target.iv_is_online = null;
    target.tvSearch = null;
    target.ivHead = null;
    target.tvChangeState = null;
    target.ivApply = null;
    target.tvHourCount = null;
    target.tvReviewCount = null;
    target.tvFansCount = null;
    target.tv_nickName = null;
    target.tv_level = null;

    // Removes the listeners so the views stop holding the fragment through the anonymous listener
    // classes.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewChangeState.setOnClickListener(null);
    viewChangeState = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewFaq.setOnClickListener(null);
    viewFaq = null;
    viewHour.setOnClickListener(null);
    viewHour = null;
    viewEvaluate.setOnClickListener(null);
    viewEvaluate = null;
    viewFans.setOnClickListener(null);
    viewFans = null;
  }
}
