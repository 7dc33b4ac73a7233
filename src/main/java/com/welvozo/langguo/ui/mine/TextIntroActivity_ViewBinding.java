/*
 * Connects TextIntroActivity's text field and save button to their layout views. The save click
 * goes through a DebouncingOnClickListener to the no-argument onViewClicked. The one-argument
 * constructor searches from the window's decor view, and unbind clears the field and the listener.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;

public class TextIntroActivity_ViewBinding implements Unbinder {
  public TextIntroActivity target;

  /**
   * Kept so unbind can remove the listener from it.
   */
  public View viewSave;

  @UiThread
  public TextIntroActivity_ViewBinding(TextIntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextIntroActivity_ViewBinding(final TextIntroActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TextIntroActivity target = this.target;
    // Throws when unbind is called twice, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
