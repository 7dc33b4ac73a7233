// Stand-in for the Xiaomi push receiver: builds the message or command a push intent carries and calls the callback for it.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushMessageReceiver extends BroadcastReceiver {
    /**
     * An intent with the extra "command" is a command result (a failed one comes as ERROR):
     * "register" goes to onReceiveRegisterResult, any other to onCommandResult. Else it is a message
     * with the extra "content": MESSAGE_ARRIVED is a notification shown, RECEIVE_MESSAGE one the user
     * clicked (extra "notified" true) or a pass-through message.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The callbacks run here on the receiver's main thread, unlike Xiaomi's, which runs them
        // on a worker thread.
        String command = intent.getStringExtra("command");
        if (command != null) {
            MiPushCommandMessage result = new MiPushCommandMessage();
            result.command = command;
            // A register result reaches only onReceiveRegisterResult here; Xiaomi's receiver also
            // passes it to onCommandResult.
            if (command.equals("register")) {
                onReceiveRegisterResult(context, result);
            } else {
                onCommandResult(context, result);
            }
            return;
        }
        MiPushMessage message = new MiPushMessage();
        message.content = intent.getStringExtra("content");
        if ("com.xiaomi.mipush.MESSAGE_ARRIVED".equals(intent.getAction())) {
            onNotificationMessageArrived(context, message);
        } else if (intent.getBooleanExtra("notified", false)) {
            onNotificationMessageClicked(context, message);
        } else {
            onReceivePassThroughMessage(context, message);
        }
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }
}
