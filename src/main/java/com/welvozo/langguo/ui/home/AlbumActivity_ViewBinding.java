/*
 * Binds four views of AlbumActivity's layout into the activity's public fields and clears them
 * again. The one-argument constructor looks them up in the window's decor view, and the
 * two-argument one looks them up under any given root. unbind may run only once: a second call
 * finds target null and throws.
 */
package com.welvozo.langguo.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  public AlbumActivity target;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // The activity's content view must already be set, since each required lookup throws if its id
    // is missing or has another type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so a repeated unbind reaches the guard above instead
    // of touching the activity again.
    this.target = null;

    target.iv_back = null;
    target.recyclerView = null;
    target.tv_edit = null;
    target.tv_delete = null;
  }
}
