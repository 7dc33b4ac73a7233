// Stand-in for the NetEase IM UIKit's one-to-one chat screen: a text box and a send button run by the app's MyInputPanel.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.zkt.MyInputPanel;

import java.util.ArrayList;

public class P2PMessageActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "account";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(account);
        root.addView(title);
        LinearLayout inputBar = new LinearLayout(this);
        root.addView(inputBar);
        setContentView(root);
        new MyInputPanel(new Container(account), inputBar, new ArrayList<>());
    }
}
