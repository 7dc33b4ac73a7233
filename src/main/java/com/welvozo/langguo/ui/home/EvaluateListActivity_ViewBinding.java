/*
 * Binds the activity's recyclerView field to the view with that id, looking it up under the
 * window's decor view when only the activity is given, and clears the field in unbind. unbind
 * nulls the stored target before anything else, so a second call throws IllegalStateException
 * instead of clearing twice.
 */
package com.welvozo.langguo.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;

public class EvaluateListActivity_ViewBinding implements Unbinder {
  public EvaluateListActivity target;

  @UiThread
  public EvaluateListActivity_ViewBinding(EvaluateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateListActivity_ViewBinding(EvaluateListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
