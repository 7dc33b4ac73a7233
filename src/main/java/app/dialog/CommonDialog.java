/*
 * Builds a dialog whose layout comes from a DialogHelper. Builder records width, gravity,
 * cancelability and content in a DialogHelper.Builder. create then makes a bare dialog and has
 * those recorded settings applied to its helper.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Dialog around one content view, laid out by DialogHelper. */
public class CommonDialog extends Dialog {

    private final DialogHelper helper;

    public CommonDialog(Context context) {
        super(context);
        // requestWindowFeature must come before any content is added to the window, so it runs
        // before the helper is created.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        helper = new DialogHelper(this, getWindow());
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        helper.setOnClickListener(viewId, listener);
    }

    public static class Builder {
        private final DialogHelper.Builder params;

        public Builder(Context context) {
            params = new DialogHelper.Builder(context, 0);
        }

        public Builder fullWidth() {
            // MATCH_PARENT makes the dialog span the full screen width.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            return this;
        }

        public Builder fromBottom(boolean bottom) {
            // false centres the dialog; true pins it to the bottom edge.
            params.gravity = bottom ? Gravity.BOTTOM : Gravity.CENTER;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setContentView(View view) {
            params.contentView = view;
            return this;
        }

        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(params.context);
            params.apply(dialog.helper);
            return dialog;
        }

        /**
         * Calls create() and then show(), so each call builds a new dialog.
         */
        public CommonDialog show() {
            CommonDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
