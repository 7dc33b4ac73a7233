package widget.dialog;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/** Names for the QMUI dialog builders the screens use. */
public class DialogFactory {

    public static class ListDialogBuilder extends QMUIDialog.MenuDialogBuilder {
        public ListDialogBuilder(Context context) {
            super(context);
        }
    }
}
