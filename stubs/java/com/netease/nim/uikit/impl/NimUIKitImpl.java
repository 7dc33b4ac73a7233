// Stand-in for the NetEase IM UIKit's implementation class: opens the plain chat screen.
package com.netease.nim.uikit.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class NimUIKitImpl {
    public static void startChatting(Context context, String account, SessionTypeEnum sessionType,
                                     DefaultP2PSessionCustomization customization, Object anchor) {
        // The session type, customization and anchor are ignored here, so every session opens this
        // one-to-one screen with no scroll to a message.
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(P2PMessageActivity.EXTRA_ACCOUNT, account);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
