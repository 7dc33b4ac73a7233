package app.kit.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/** One row of a custom dialog: create inflates getLayoutId(), binds its views, then shows data. */
public abstract class BaseDialogItem {

    protected Context context;
    protected View view;

    public View create(Context context, Object data) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        bindViews();
        setData(data);
        return view;
    }

    public abstract void setData(Object data);

    public abstract void bindViews();

    public abstract int getLayoutId();
}
