/*
 * ButterKnife binding for SetTryPriceActivity: the constructors look up toolbar and et_price in
 * the given view, by default the window's decor view, and assign them to the activity's fields.
 * unbind clears them again. findRequiredViewAsType fails if a view is missing or has the wrong
 * type.
 */
package com.welvozo.langguo.ui.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvozo.langguo.R;
import com.welvozo.langguo.common.views.MyToolbar;

public class SetTryPriceActivity_ViewBinding implements Unbinder {
    public SetTryPriceActivity target;

    @UiThread
    public SetTryPriceActivity_ViewBinding(SetTryPriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetTryPriceActivity_ViewBinding(SetTryPriceActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetTryPriceActivity target = this.target;
        // unbind may run only once; a second call throws because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.et_price = null;
    }
}
