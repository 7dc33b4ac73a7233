/*
 * Connects the nine views of TeachCertifiActivity to its fields: three images, three number inputs
 * and three save buttons. Each image and each save button gets a DebouncingOnClickListener that
 * passes the clicked view to onViewClicked(View), which then switches on the view's id. The six
 * clickable views are also kept in this binding's own fields, so unbind can detach their listeners
 * after the activity's fields are cleared. The one-argument constructor searches from the window's
 * decor view.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;

public class TeachCertifiActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind call checks this and throws.
   */
  public TeachCertifiActivity target;

  /**
   * References to the clickable views, kept separately because unbind nulls the activity's fields
   * before it removes the listeners.
   */
  public View viewPic1;

  public View viewSave1;

  public View viewPic2;

  public View viewSave2;

  public View viewPic3;

  public View viewSave3;

  @UiThread
  public TeachCertifiActivity_ViewBinding(TeachCertifiActivity target) {
    // Uses the activity's whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachCertifiActivity_ViewBinding(final TeachCertifiActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same reference can serve both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'ivPic1' and method 'onViewClicked'");
    // castView checks that the view is an ImageView, and the description text names the field in
    // any error.
    target.ivPic1 = Utils.castView(view, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
    viewPic1 = view;
    // Passes the clicked view itself, so one handler can tell all six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The number inputs have no listener and only need a typed lookup.
    target.etNumber1 = Utils.findRequiredViewAsType(source, R.id.et_number1, "field 'etNumber1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save1, "field 'tvSave1' and method 'onViewClicked'");
    target.tvSave1 = Utils.castView(view, R.id.tv_save1, "field 'tvSave1'", TextView.class);
    viewSave1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as slot one: image lookup, cast, keep the reference and attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'ivPic2' and method 'onViewClicked'");
    target.ivPic2 = Utils.castView(view, R.id.iv_pic2, "field 'ivPic2'", ImageView.class);
    viewPic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNumber2 = Utils.findRequiredViewAsType(source, R.id.et_number2, "field 'etNumber2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save2, "field 'tvSave2' and method 'onViewClicked'");
    target.tvSave2 = Utils.castView(view, R.id.tv_save2, "field 'tvSave2'", TextView.class);
    viewSave2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Slot three follows the same steps as slots one and two.
    view = Utils.findRequiredView(source, R.id.iv_pic3, "field 'ivPic3' and method 'onViewClicked'");
    target.ivPic3 = Utils.castView(view, R.id.iv_pic3, "field 'ivPic3'", ImageView.class);
    viewPic3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Third number input, read on save and filled from the query response.
    target.etNumber3 = Utils.findRequiredViewAsType(source, R.id.et_number3, "field 'etNumber3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save3, "field 'tvSave3' and method 'onViewClicked'");
    target.tvSave3 = Utils.castView(view, R.id.tv_save3, "field 'tvSave3'", TextView.class);
    viewSave3 = view;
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
    TeachCertifiActivity target = this.target;
    // Detects a second unbind, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field of the activity so it no longer holds the views.
    target.ivPic1 = null;
    target.etNumber1 = null;
    target.tvSave1 = null;
    target.ivPic2 = null;
    target.etNumber2 = null;
    target.tvSave2 = null;
    target.ivPic3 = null;
    target.etNumber3 = null;
    target.tvSave3 = null;

    // Removes each listener using the references saved at bind time, then drops those references.
    viewPic1.setOnClickListener(null);
    viewPic1 = null;
    viewSave1.setOnClickListener(null);
    viewSave1 = null;
    viewPic2.setOnClickListener(null);
    viewPic2 = null;
    viewSave2.setOnClickListener(null);
    viewSave2 = null;
    viewPic3.setOnClickListener(null);
    viewPic3 = null;
    viewSave3.setOnClickListener(null);
    viewSave3 = null;
  }
}
