/*
 * Builds a full-width dialog where the user picks a topic and edits a suggested line of text, then
 * hands that text to a listener. The constructor starts a topic query, inflates the layout and
 * routes the confirm button, selector and random views to one shared click listener. A successful
 * query fills the topic list and a parallel array of topic names, which the selector and random
 * actions both read. The selector sets the chosen index and shows that topic's first child; random
 * picks any child of the chosen topic. Confirm passes the current input text out and closes the
 * dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.common.media.RequestHelper;
import app.common.media.UserSession;
import app.dialog.CommonDialog;
import app.network.RetrofitManager;

import com.welvozo.langguo.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.welvozo.langguo.bean.resp.TopicResp;

import java.util.List;
import java.util.Random;

/**
 * [选择话题]
 */
public class TopicPickerDialog {

    private final CommonDialog dialog;
    public final Context context;
    private final TextView inputText;
    public ConfirmListener confirmListener;
    private final TextView selectorView;
    private final TextView randomView;
    private final Button confirmButton;
    /**
     * Stays null until the query succeeds; entry i matches itemNames[i].
     */
    private List<TopicResp.DataBean.ListBean> topics;
    /**
     * Index into topics shared by the selector and the random action; it is not reset when a new
     * query result arrives.
     */
    public int selectedIndex = 0;
    public String itemNames[] = null;

    public TopicPickerDialog(Context context) {
        this.context = context;
        // The success callback writes to inputText, which is only assigned further down, so this
        // relies on the callback running after the constructor finishes.
        qryTopic();
        View contentView=LayoutInflater.from(context).inflate(R.layout.dialog_input_topic,null);
        dialog = new CommonDialog.Builder(context)
                .fullWidth()
                .setContentView(contentView)
                .create();

        inputText = contentView.findViewById(R.id.topic_input_text);
        selectorView = contentView.findViewById(R.id.topic_selector_text);
        randomView = contentView.findViewById(R.id.topic_random_text);
        confirmButton = contentView.findViewById(R.id.btn_ok);
        confirmButton.setOnClickListener(clickListener);
        selectorView.setOnClickListener(clickListener);
        randomView.setOnClickListener(clickListener);
    }

    public void qryTopic() {
        RequestHelper.request(RetrofitManager.getService().qryTopic(
                UserSession.getUserId(),
                UserSession.getUserToken()
        ), new RequestHelper.RequestCallback<TopicResp>() {
            @Override
            public void onSuccess(TopicResp resp) {
                topics = resp.getData().getList();
                itemNames = new String[topics.size()];
                for(int i = 0; i < topics.size(); i++) {
                    itemNames[i] = topics.get(i).getName();
                }
                // An empty list, or a first topic without children, leaves the input empty.
                if (!topics.isEmpty() && !topics.get(0).getChildren().isEmpty()) {
                    inputText.setText(topics.get(0).getChildren().get(0));
                }
            }

            // On error topics and itemNames stay null, so the selector does nothing and the random
            // view is ignored.
            @Override
            public void onError(Throwable e, String msg) {

            }
        });
    }

    public TopicPickerDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public interface ConfirmListener {
        void onConfirm(String msg);
    }

    public void setOnConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public TopicPickerDialog show() {
        dialog.show();
        return this;
    }

    private void showSelector() {
        // The names exist only after a successful query, so before that a tap on the selector
        // opens nothing.
        if (itemNames == null) {
            return;
        }
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedIndex = which;
                // 更新
                selectorView.setText(itemNames[which]);
                // A topic with no children keeps whatever text the input already holds.
                if (!topics.get(which).getChildren().isEmpty()) {
                    inputText.setText(topics.get(which).getChildren().get(0));
                }
                dialog.dismiss();
            }
        };
        // Opens a single-choice list with the current selection pre-checked; a tap runs the
        // listener above, which also closes this list.
        new QMUIDialog.CheckableDialogBuilder(context)
                .setCheckedIndex(selectedIndex)
                .addItems(itemNames, listener)
                .create(R.style.QMUI_Dialog).show();
    }

    /**
     * Tells the three views apart by identity, so any other view passed in does nothing.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == confirmButton) {
                // With no listener set, confirm neither reports the text nor closes the dialog.
                if (confirmListener != null) {
                    confirmListener.onConfirm(inputText.getText().toString());
                    dialog.dismiss();
                }
            } else if (v == selectorView) {
                showSelector();
            } else if (v == randomView && topics != null && !topics.isEmpty() && !topics.get(selectedIndex).getChildren().isEmpty()) {
                List<String> list = topics.get(selectedIndex).getChildren();
                Random random = new Random();
                // Picks uniformly among the children: with 3 children nextInt(3) returns 0, 1 or
                // 2.
                int index = random.nextInt(list.size());
                inputText.setText(list.get(index));
            }
        }
    };
}
