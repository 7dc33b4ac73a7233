/*
 * Connects MyClassDetailActivity's view fields to views found under a root view, and sends clicks
 * on five views to the activity's onViewClicked. unbind undoes both steps. The one-argument
 * constructor uses the activity window's decor view as the root. Each lookup is a required one and
 * throws if the id is missing or the view has the wrong type. Click listeners are
 * DebouncingOnClickListener instances, which drop quick repeat clicks. The clickable views are
 * also stored in this object's own fields, so unbind can still detach their listeners after the
 * activity's fields are cleared.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.welvozo.langguo.R;

public class MyClassDetailActivity_ViewBinding implements Unbinder {
  public MyClassDetailActivity target;

  /**
   * The clickable views are held here, apart from the target's fields, so unbind can remove their
   * listeners.
   */
  public View teacherHeadView;

  public View introCollapseView;

  public View studentMoreView;

  public View commentCountView;

  public View backView;

  @UiThread
  public MyClassDetailActivity_ViewBinding(MyClassDetailActivity target) {
    // Binds against the whole window content, so every id must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClassDetailActivity_ViewBinding(final MyClassDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The view is looked up once and used for both the typed field and the click listener. The
    // description string names both uses in any lookup error.
    view = Utils.findRequiredView(source, R.id.iv_teacher_head, "field 'ivTeacherHead' and method 'onViewClicked'");
    target.ivTeacherHead = Utils.castView(view, R.id.iv_teacher_head, "field 'ivTeacherHead'", QMUIRadiusImageView.class);
    teacherHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every routed click lands in the single onViewClicked, which tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherLevel = Utils.findRequiredViewAsType(source, R.id.tv_teacher_level, "field 'tvTeacherLevel'", TextView.class);
    target.tvTeacherScore = Utils.findRequiredViewAsType(source, R.id.tv_teacher_score, "field 'tvTeacherScore'", TextView.class);
    target.tv_teacherLength = Utils.findRequiredViewAsType(source, R.id.tv_teacherLength, "field 'tv_teacherLength'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_intro_collapse, "field 'tvIntroCollapse' and method 'onViewClicked'");
    target.tvIntroCollapse = Utils.castView(view, R.id.tv_intro_collapse, "field 'tvIntroCollapse'", TextView.class);
    introCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'rvImgs'", RecyclerView.class);
    target.tvStudentCount = Utils.findRequiredViewAsType(source, R.id.tv_student_count, "field 'tvStudentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_student_more, "field 'btnStudentMore' and method 'onViewClicked'");
    target.btnStudentMore = Utils.castView(view, R.id.btn_student_more, "field 'btnStudentMore'", QMUIRoundButton.class);
    studentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    target.tvCommentScore = Utils.findRequiredViewAsType(source, R.id.tv_comment_score, "field 'tvCommentScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount' and method 'onViewClicked'");
    target.tvCommentCount = Utils.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    commentCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    // iv_back has no field on the activity, so this listener is the only thing bound to it, and
    // backView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    MyClassDetailActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are set to null, which drops its references to the views.
    target.toolbar = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvDuration = null;
    target.tvValidity = null;
    target.tvDesc = null;
    target.ivTeacherHead = null;
    target.tvTeacherName = null;
    target.tvTeacherLevel = null;
    target.tvTeacherScore = null;
    target.tv_teacherLength = null;
    target.tvIntro = null;
    target.tvIntroCollapse = null;
    target.rvImgs = null;
    target.tvStudentCount = null;
    target.btnStudentMore = null;
    target.rvStudent = null;
    target.tvCommentScore = null;
    target.tvCommentCount = null;
    target.rvEvaluate = null;

    // Each stored view's listener is removed, so the view no longer refers back to the activity.
    teacherHeadView.setOnClickListener(null);
    teacherHeadView = null;
    introCollapseView.setOnClickListener(null);
    introCollapseView = null;
    studentMoreView.setOnClickListener(null);
    studentMoreView = null;
    commentCountView.setOnClickListener(null);
    commentCountView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
