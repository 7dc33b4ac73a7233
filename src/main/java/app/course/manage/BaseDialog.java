/*
 * Provides a focusable PopupWindow base for subclass views. Its setup hooks run once from this
 * constructor, and onAttached runs on each drop-down show.
 */
package app.course.manage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/** Popup base: binds its views and listeners on construction; onAttached runs after each showAsDropDown. */
public abstract class BaseDialog extends PopupWindow {

    protected View rootView;
    protected Context context;

    public BaseDialog(int width, int height, View rootView, Context context) {
        super(rootView, width, height, true);
        this.rootView = rootView;
        this.context = context;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // These run before the subclass constructor and its field initializers, so subclass fields
        // still hold their default values here.
        initViews();
        initListeners();
    }

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void onAttached();

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        // showAtLocation and the four-argument showAsDropDown bypass this override, so onAttached
        // doesn't run for them.
        onAttached();
    }
}
