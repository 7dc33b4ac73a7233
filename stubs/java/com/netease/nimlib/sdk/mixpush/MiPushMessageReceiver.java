// Stand-in for the NetEase IM SDK's Xiaomi push receiver: keeps what each Xiaomi callback hands it on (the SDK would pass it to its push service).
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MiPushMessageReceiver extends PushMessageReceiver {
    /** What the callbacks handed on, oldest first: the callback's name and the command or content. */
    public static final List<String> handedOn = new CopyOnWriteArrayList<>();

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        handedOn.add("onCommandResult " + message.getCommand());
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        handedOn.add("onReceivePassThroughMessage " + message.getContent());
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        handedOn.add("onReceiveRegisterResult " + message.getCommand());
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        handedOn.add("onNotificationMessageArrived " + message.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        handedOn.add("onNotificationMessageClicked " + message.getContent());
    }
}
