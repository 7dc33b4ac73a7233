// Stand-in for the project-modified NetEase IM UIKit input panel: adds a text box and a send button to the given bar; send hands the text to the session, as typed, and clears the field.
package com.netease.nim.uikit.business.session.module.input;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;

import java.util.List;

public class InputPanelGoneSome {
    protected Container container;
    protected EditText messageEditText;

    public InputPanelGoneSome(Container container, View rootView, List<BaseAction> actions, boolean isTextAudioSwitchShow) {
        this.container = container;
        LinearLayout bar = (LinearLayout) rootView;
        messageEditText = new EditText(bar.getContext());
        bar.addView(messageEditText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(bar.getContext());
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> onTextMessageSendButtonPressed());
        bar.addView(sendButton);
    }

    public InputPanelGoneSome(Container container, View rootView, List<BaseAction> actions) {
        this(container, rootView, actions, true);
    }

    protected void onTextMessageSendButtonPressed() {
        container.proxy.sendMessage(messageEditText.getText().toString());
        messageEditText.setText("");
    }
}
