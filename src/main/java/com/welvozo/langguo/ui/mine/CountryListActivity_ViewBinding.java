/*
 * Connects CountryListActivity's recyclerView, toolbar and et_search fields to views found by ID,
 * and clears them again on unbind.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;
import com.welvozo.langguo.common.views.MyToolbar;

public class CountryListActivity_ViewBinding implements Unbinder {
    public CountryListActivity target;

    @UiThread
    public CountryListActivity_ViewBinding(CountryListActivity target) {
        // Without an explicit root view, lookups run against the activity window's decor view,
        // which covers the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountryListActivity_ViewBinding(CountryListActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the ID is missing or the view has the wrong type, so layout
        // mismatches surface when binding, not on first use.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryListActivity target = this.target;
        // A second unbind call throws; target is nulled first so the instance cannot be reused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.et_search = null;
    }
}
