/*
 * Receives push callbacks from the push SDK and hands every one to the superclass unchanged:
 * command results, pass-through messages, registration results, and notification arrival and click
 * each call super with the same context and message. The class keeps no state of its own and is
 * marked deprecated, so all of its behaviour comes from MiPushMessageReceiver.
 */
package com.welvozo.langguo.receiver;

import android.content.Context;

import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 *  云信厂商推送需要的小米推送接收类，此类已过期
 */
@Deprecated
public class MyMiPushMessageReceiver extends MiPushMessageReceiver {


    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
    }



    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);

    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);


    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);
    }
}
