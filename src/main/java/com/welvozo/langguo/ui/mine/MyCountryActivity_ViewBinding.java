/*
 * Looks up the image list and the country label in MyCountryActivity's layout and assigns them to
 * its fields, throwing at bind time if either id is missing. unbind clears both fields and throws
 * if it is called twice. The confirm button is not bound here; the activity finds it itself in
 * initListeners.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvozo.langguo.R;

public class MyCountryActivity_ViewBinding implements Unbinder {
  public MyCountryActivity target;

  @UiThread
  public MyCountryActivity_ViewBinding(MyCountryActivity target) {
    // For an activity, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCountryActivity_ViewBinding(MyCountryActivity target, View source) {
    this.target = target;

    target.rv_pickFile = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv_pickFile'", RecyclerView.class);
    target.tv_selectCountry = Utils.findRequiredViewAsType(source, R.id.tv_selectCountry, "field 'tv_selectCountry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCountryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_pickFile = null;
    target.tv_selectCountry = null;
  }
}
