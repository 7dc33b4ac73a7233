package lib.ui.widget.dialog.common.base;

import android.content.Context;

import app.dialog.CommonDialog;

/** app.dialog.CommonDialog under the name HomeFragment uses. */
public class AppDialog extends CommonDialog {

    public AppDialog(Context context) {
        super(context);
    }

    public static class Builder extends Base<AppDialog, Builder> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected AppDialog newDialog(Context context) {
            return new AppDialog(context);
        }
    }
}
