/*
 * Connects InviteTeacherActivity to its layout. It looks up five display views by id and assigns
 * them to the activity's public fields, then gives each of the three action buttons a click
 * listener that forwards to onViewClicked. The three button views are kept in fields so that
 * unbind can detach their listeners and drop every reference once the activity is finished with
 * them.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.welvozo.langguo.R;

public class InviteTeacherActivity_ViewBinding implements Unbinder {
  public InviteTeacherActivity target;

  public View viewShareWeixin;

  public View viewShareCircle;

  public View viewSaveImage;

  @UiThread
  public InviteTeacherActivity_ViewBinding(InviteTeacherActivity target) {
    // Activity form: the window's decor view is the search root, so any id in the window's
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteTeacherActivity_ViewBinding(final InviteTeacherActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting its description, when the id is absent or the view has the wrong
    // type. A layout change that drops one of these ids therefore fails at bind time instead of
    // leaving a null field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.ll_card = Utils.findRequiredView(source, R.id.ll_card, "field 'll_card'");
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_weixin, "method 'onViewClicked'");
    viewShareWeixin = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread has
    // run the re-enable it posts, so a fast double tap starts one share, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixin_circle, "method 'onViewClicked'");
    viewShareCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_pic, "method 'onViewClicked'");
    viewSaveImage = view;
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
    InviteTeacherActivity target = this.target;
    // A second unbind call fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivQrcode = null;
    target.ll_card = null;
    target.tv_text = null;

    // Listeners are removed as well as references. Each anonymous listener captures the target,
    // and would keep the activity reachable from views that outlive it.
    viewShareWeixin.setOnClickListener(null);
    viewShareWeixin = null;
    viewShareCircle.setOnClickListener(null);
    viewShareCircle = null;
    viewSaveImage.setOnClickListener(null);
    viewSaveImage = null;
  }
}
