/*
 * Shows one text row of a dialog list: bindViews finds the row's TextView in the inflated layout,
 * and setData then sets its text and colour from a Pair.
 */
package app.ui.dialog;

import android.util.Pair;
import android.widget.TextView;

import app.kit.base.BaseDialogItem;

import com.welvozo.langguo.R;

/**
 * [对话框中菜单项]<br/>
 */
public class DialogTextItem extends BaseDialogItem {

    public TextView messageView;

    @Override
    public void setData(Object data) {
        // Only a Pair is handled: first must be a CharSequence and second a colour resource id;
        // any other data leaves the row unchanged.
        if(data instanceof Pair) {
            Pair pair=(Pair)data;
            messageView.setText((CharSequence) pair.first);
            messageView.setTextColor(context.getResources().getColor((Integer)pair.second));
        }
    }

    @Override
    public void bindViews() {
        messageView = view.findViewById(R.id.custom_dialog_text_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_custom_dialog_list_item;
    }

}
