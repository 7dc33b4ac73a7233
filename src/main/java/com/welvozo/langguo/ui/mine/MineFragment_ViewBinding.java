/*
 * Connects MineFragment to its inflated layout. Six display views are assigned to the fragment's
 * fields, and twelve views each get a click listener that forwards to onViewClicked; every
 * clickable view is kept in its own field. The avatar is both a display field and a click target,
 * so it is looked up once and then cast. unbind reverses all of this by clearing the fragment's
 * fields and detaching every listener, and it throws if called a second time.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.welvozo.langguo.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means unbind has already run.
   */
  public MineFragment target;

  public View viewHead;

  public View viewSetting;

  public View viewPrice;

  public View viewMyInfo;

  public View viewFaq;

  public View viewInviteStudent;

  public View viewInviteTeacher;

  public View viewMyInvited;

  public View viewProtocol;

  public View viewWallet;

  public View viewMyStudent;

  public View viewCourseRecord;

  /**
   * The root view is passed in explicitly, and the fragment's inflated view is what gets searched.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing ivHead is reported against
    // both of its uses.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    // castView checks the type of the view just found instead of searching again, and throws with
    // the field description if it is not a QMUIRadiusImageView.
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", QMUIRadiusImageView.class);
    viewHead = view;
    // Because the debouncing state is shared, a rapid second tap on any entry, even a different
    // one, is ignored until the main thread has processed the first. One tap therefore opens one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener, so the binding keeps no separate reference to them.
    target.tvStudentCount = Utils.findRequiredViewAsType(source, R.id.tv_studentCount, "field 'tvStudentCount'", TextView.class);
    target.tvCourseRecord = Utils.findRequiredViewAsType(source, R.id.tv_course_record, "field 'tvCourseRecord'", TextView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tv_nickName'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_wallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tv_wallet'", TextView.class);
    // The remaining eleven entries are click-only. The fragment has no field for them and reaches
    // them only through onViewClicked's switch on the view id.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_price, "method 'onViewClicked'");
    viewPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myInfo, "method 'onViewClicked'");
    viewMyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_faq, "method 'onViewClicked'");
    viewFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_student, "method 'onViewClicked'");
    viewInviteStudent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_teacher, "method 'onViewClicked'");
    viewInviteTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_invited, "method 'onViewClicked'");
    viewMyInvited = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_protocol, "method 'onViewClicked'");
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_wallet, "method 'onViewClicked'");
    viewWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_my_student, "method 'onViewClicked'");
    viewMyStudent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_course_record, "method 'onViewClicked'");
    viewCourseRecord = view;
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
    MineFragment target = this.target;
    // Stops a second unbind from clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are cleared, fragment code that reads a view field gets null instead of a view
    // from the destroyed layout.
    target.ivHead = null;
    target.tvStudentCount = null;
    target.tvCourseRecord = null;
    target.tv_nickName = null;
    target.tv_price = null;
    target.tv_wallet = null;

    // Each listener captures the fragment, so detaching them breaks the link from any surviving
    // view back to it.
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewPrice.setOnClickListener(null);
    viewPrice = null;
    viewMyInfo.setOnClickListener(null);
    viewMyInfo = null;
    viewFaq.setOnClickListener(null);
    viewFaq = null;
    viewInviteStudent.setOnClickListener(null);
    viewInviteStudent = null;
    viewInviteTeacher.setOnClickListener(null);
    viewInviteTeacher = null;
    viewMyInvited.setOnClickListener(null);
    viewMyInvited = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewWallet.setOnClickListener(null);
    viewWallet = null;
    viewMyStudent.setOnClickListener(null);
    viewMyStudent = null;
    viewCourseRecord.setOnClickListener(null);
    viewCourseRecord = null;
  }
}
