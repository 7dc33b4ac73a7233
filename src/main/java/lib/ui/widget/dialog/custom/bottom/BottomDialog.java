package lib.ui.widget.dialog.custom.bottom;

import android.content.Context;

import app.dialog.CommonDialog;

/** app.dialog.CommonDialog under the name EduExperActivity uses. */
public class BottomDialog extends CommonDialog {

    public BottomDialog(Context context) {
        super(context);
    }

    public static class Builder extends Base<BottomDialog, Builder> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected BottomDialog newDialog(Context context) {
            return new BottomDialog(context);
        }
    }
}
