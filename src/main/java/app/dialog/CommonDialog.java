package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Dialog around one content view, laid out by DialogHelper; the other dialog names subclass it. */
public class CommonDialog extends Dialog {

    private final DialogHelper helper;

    public CommonDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        helper = new DialogHelper(this, getWindow());
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        helper.setOnClickListener(viewId, listener);
    }

    /** Builder of dialog type D; B is the concrete builder, so chained calls keep its type. */
    public abstract static class Base<D extends CommonDialog, B extends Base<D, B>> {
        private final DialogHelper.Builder params;

        protected Base(Context context) {
            params = new DialogHelper.Builder(context, 0);
        }

        protected abstract D newDialog(Context context);

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B fullWidth() {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            return self();
        }

        public B fromBottom(boolean bottom) {
            params.gravity = bottom ? Gravity.BOTTOM : Gravity.CENTER;
            return self();
        }

        public B setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return self();
        }

        public B setContentView(View view) {
            params.contentView = view;
            return self();
        }

        public D create() {
            D dialog = newDialog(params.context);
            params.apply(((CommonDialog) dialog).helper);
            return dialog;
        }

        public D show() {
            D dialog = create();
            dialog.show();
            return dialog;
        }
    }

    public static class Builder extends Base<CommonDialog, Builder> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CommonDialog newDialog(Context context) {
            return new CommonDialog(context);
        }
    }
}
