/*
 * Looks up the toolbar, recyclerView and et_search views under a root view, by default the
 * window's decor view, and stores them in MyStudentActivity's public fields; unbind sets them back
 * to null. Each lookup passes the field name, so a missing or wrongly typed view fails with a
 * message naming it.
 */
package com.welvozo.langguo.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;

public class MyStudentActivity_ViewBinding implements Unbinder {
    public MyStudentActivity activity;

    @UiThread
    public MyStudentActivity_ViewBinding(MyStudentActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MyStudentActivity_ViewBinding(MyStudentActivity activity, View source) {
        this.activity = activity;
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", FrameLayout.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyStudentActivity target = this.activity;
        // The activity reference is cleared first, so a second unbind throws IllegalStateException
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.et_search = null;
    }


}
