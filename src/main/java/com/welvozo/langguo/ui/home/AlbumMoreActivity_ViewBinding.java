/*
 * Binds the single RecyclerView of AlbumMoreActivity into its public field and nulls it on unbind.
 * The one-argument constructor searches the window's decor view, so the layout must be set first.
 */
package com.welvozo.langguo.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvozo.langguo.R;

public class AlbumMoreActivity_ViewBinding implements Unbinder {
  public AlbumMoreActivity target;

  @UiThread
  public AlbumMoreActivity_ViewBinding(AlbumMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumMoreActivity_ViewBinding(AlbumMoreActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumMoreActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // With target cleared first, a second unbind finds null and throws, so each binding can be
    // released only once.
    this.target = null;

    target.recyclerView = null;
  }
}
