package app.dialog;

import android.content.Context;

/** app.dialog.CommonDialog under the name TopicPickerDialog uses. */
public class CustomDialog extends CommonDialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder extends Base<CustomDialog, Builder> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        protected CustomDialog newDialog(Context context) {
            return new CustomDialog(context);
        }
    }
}
