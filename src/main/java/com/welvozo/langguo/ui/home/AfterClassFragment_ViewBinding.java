package com.welvozo.langguo.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvozo.langguo.R;

/**
 * Takes the fragment's inflated root as source. There are no click handlers, so unbind clears just
 * two fields.
 */
public class AfterClassFragment_ViewBinding implements Unbinder {
    public AfterClassFragment target;

    @UiThread
    public AfterClassFragment_ViewBinding(AfterClassFragment target, View source) {
        this.target = target;
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterClassFragment target = this.target;
        // A second unbind throws.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.refresh = null;
            target.recyclerView = null;
        }
    }
}
