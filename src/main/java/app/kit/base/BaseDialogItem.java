/*
 * Subclasses give their layout id, bind their views and take data; context and view are left for
 * subclasses to set.
 */
package app.kit.base;

import android.content.Context;
import android.view.View;

/** One row of a custom dialog: its layout, its bound views and the data it shows. */
public abstract class BaseDialogItem {

    protected Context context;
    protected View view;

    public abstract void setData(Object data);

    public abstract void bindViews();

    public abstract int getLayoutId();
}
