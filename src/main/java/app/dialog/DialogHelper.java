/*
 * Builds and configures a dialog from collected settings. Builder gathers the layout, texts, click
 * listeners and window options, and apply() creates a ViewHelper and installs it on the
 * DialogHelper. It then pushes the content, cancelability, texts, listeners and window attributes
 * onto the wrapped Dialog and Window. Afterwards DialogHelper forwards view lookups and updates to
 * that ViewHelper.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogHelper {
    public Dialog dialog;
    public ViewHelper viewHelper;
    public Window window;

    public DialogHelper(Dialog dialog, Window window) {
        this.dialog = dialog;
        this.window = window;
    }

    public Dialog getDialog() {
        return this.dialog;
    }

    /**
     * Delegates to the ViewHelper installed by setViewHelper, so apply() or setViewHelper must run
     * before this, setOnClickListener or setText.
     */
    public <T extends View> T getView(int viewId) {
        return this.viewHelper.getView(viewId);
    }

    public Window getWindow() {
        return this.window;
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        this.viewHelper.setOnClickListener(viewId, listener);
    }

    public void setText(int viewId, CharSequence text) {
        this.viewHelper.setText(viewId, text);
    }

    public void setViewHelper(ViewHelper viewHelper) {
        this.viewHelper = viewHelper;
    }

    public static class Builder {
        public int gravity;
        public int height;
        public int layoutResId;
        public int themeResId;
        public int width;
        public int windowAnimations;
        /**
         * Dialogs are cancelable unless a caller sets this to false before apply().
         */
        public boolean cancelable = true;
        public Context context;
        public View contentView;
        public DialogInterface.OnKeyListener keyListener;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        /**
         * Texts and click listeners are keyed by view id and only reach views when apply() runs; a
         * later put for the same id replaces the earlier entry.
         */
        public SparseArray<CharSequence> texts = new SparseArray<>();
        public SparseArray<View.OnClickListener> clickListeners = new SparseArray<>();

        /**
         * Defaults give a centered, wrap-content window; a windowAnimations of zero leaves the
         * window's own animation untouched.
         */
        public Builder(Context context, int themeResId) {
            this.width = WindowManager.LayoutParams.WRAP_CONTENT;
            this.height = WindowManager.LayoutParams.WRAP_CONTENT;
            this.gravity = Gravity.CENTER;
            this.windowAnimations = 0;
            this.context = context;
            this.themeResId = themeResId;
        }

        public void apply(DialogHelper dialog) {
            ViewHelper viewHelper = null;
            if (this.layoutResId != 0) {
                viewHelper = new ViewHelper(this.context, this.layoutResId);
            }
            // Checked after the layout id, so a content view wins when both are set; if neither is
            // set, apply() throws before touching the dialog.
            if (this.contentView != null) {
                viewHelper = new ViewHelper();
                viewHelper.setContentView(this.contentView);
            }
            if (viewHelper == null) {
                throw new IllegalArgumentException("请先设置布局 setContentView()");
            }
            dialog.setViewHelper(viewHelper);
            dialog.getDialog().setContentView(viewHelper.getContentView());
            dialog.getDialog().setCancelable(this.cancelable);

            int i;
            int len = this.texts.size();
            // Each queued text goes to the view with that id; ids not found in the content view
            // are skipped by ViewHelper.
            for (i = 0; i < len; i++) {
                viewHelper.setText(this.texts.keyAt(i), this.texts.valueAt(i));
            }
            len = this.clickListeners.size();
            for (i = 0; i < len; i++) {
                viewHelper.setOnClickListener(this.clickListeners.keyAt(i), this.clickListeners.valueAt(i));
            }
            Window window = dialog.getWindow();
            window.setGravity(this.gravity);
            if (this.windowAnimations != 0) {
                window.setWindowAnimations(this.windowAnimations);
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            // MATCH_PARENT is replaced by the display width in pixels, e.g. 1080 on a
            // 1080-pixel-wide screen, while WRAP_CONTENT or an explicit pixel size is copied as
            // is; height is always copied unchanged.
            if (this.width == WindowManager.LayoutParams.MATCH_PARENT) {
                lp.width = dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            } else {
                lp.width = this.width;
            }
            lp.height = this.height;
            // Writing the attributes back is what applies the new size; editing lp alone would not
            // resize the window.
            window.setAttributes(lp);
        }
    }
}
