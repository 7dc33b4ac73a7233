// Stand-in for the NetEase IM UIKit's one-to-one chat screen: the sent texts above a text box and a send button run by the app's MyInputPanel.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.zkt.MyInputPanel;

import java.util.ArrayList;

public class P2PMessageActivity extends Activity implements ModuleProxy {
    public static final String EXTRA_ACCOUNT = "account";
    private LinearLayout messageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(account);
        root.addView(title);
        ScrollView messages = new ScrollView(this);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        messages.addView(messageList);
        root.addView(messages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(this);
        root.addView(inputBar);
        setContentView(root);
        new MyInputPanel(new Container(account, this), inputBar, new ArrayList<>());
    }

    /** Shows the sent text at the end of the chat, as the IM UIKit's message list does. */
    @Override
    public void sendMessage(String text) {
        // Nothing is sent or stored here, so the text is lost when the screen is recreated. UIKit
        // sends the message and keeps the history.
        TextView message = new TextView(this);
        message.setText(text);
        messageList.addView(message);
    }
}
