package app.dialog;

import android.content.Context;

/** app.dialog.CommonDialog under the name MyInfoActivity uses. */
public class PopupDialog extends CommonDialog {

    public PopupDialog(Context context) {
        super(context);
    }

    public static class Builder extends Base<PopupDialog, Builder> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected PopupDialog newDialog(Context context) {
            return new PopupDialog(context);
        }
    }
}
