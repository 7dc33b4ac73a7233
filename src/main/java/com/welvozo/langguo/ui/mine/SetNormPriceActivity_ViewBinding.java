/*
 * ButterKnife binding for SetNormPriceActivity: the constructors look up et_price and rv_range in
 * the given view, by default the window's decor view, and assign them to the activity's fields.
 * unbind clears them again. findRequiredViewAsType fails if a view is missing or has the wrong
 * type.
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

public class SetNormPriceActivity_ViewBinding implements Unbinder {
    public SetNormPriceActivity target;

    @UiThread
    public SetNormPriceActivity_ViewBinding(SetNormPriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetNormPriceActivity_ViewBinding(SetNormPriceActivity target, View source) {
        this.target = target;

        target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
        target.rv_range = Utils.findRequiredViewAsType(source, R.id.rv_range, "field 'rv_range'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetNormPriceActivity target = this.target;
        // unbind may run only once; a second call throws because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_price = null;
        target.rv_range = null;
    }
}
