/*
 * Checks that each push broadcast action reaches the right callback of the receivers the manifest
 * declares for it. The push helper resolves the receivers through the package manager and calls
 * onReceive on new instances directly. The test then compares MiPushMessageReceiver's static
 * handedOn log with the expected sequence of callback names and values.
 */
package com.welvozo.langguo.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;

import com.welvozo.langguo.ScreenTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(ScreenTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Delivers a push intent as the system does for the Xiaomi push service: a new instance of each
     * receiver the manifest registers for it gets onReceive (Robolectric dispatches only to receivers
     * registered in code).
     */
    private void push(String action, String extra, String value, boolean notified) throws Exception {
        // The extra "notified" travels with every push, and the callback chosen depends on it
        // together with the action.
        Intent intent = new Intent(action).setPackage(app.getPackageName()).putExtra(extra, value).putExtra("notified", notified);
        // Every receiver that matches the action in this package gets its own new instance through
        // its no-argument constructor; an action that no receiver declares delivers nothing.
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(app, intent);
        }
    }

    @Test
    public void eachPushIntentReachesItsCallbackThroughTheManifestsReceiver() throws Exception {
        // handedOn is static and outlives a test, so it is emptied first.
        MiPushMessageReceiver.handedOn.clear();
        // There are seven pushes and six expected entries. The register command yields
        // onReceiveRegisterResult both on RECEIVE_MESSAGE and on ERROR, while set-alias yields
        // onCommandResult. Content becomes a pass-through message when not notified, an arrived
        // notification on MESSAGE_ARRIVED, and a click on RECEIVE_MESSAGE with notified true. The
        // final RECEIVE_REGISTER_RESULT push adds nothing.
        push("com.xiaomi.mipush.RECEIVE_MESSAGE", "command", "register", false);
        push("com.xiaomi.mipush.RECEIVE_MESSAGE", "command", "set-alias", false);
        push("com.xiaomi.mipush.ERROR", "command", "register", false);
        push("com.xiaomi.mipush.RECEIVE_MESSAGE", "content", "hello", false);
        push("com.xiaomi.mipush.MESSAGE_ARRIVED", "content", "class at six", true);
        push("com.xiaomi.mipush.RECEIVE_MESSAGE", "content", "class at six", true);
        push("com.xiaomi.mipush.RECEIVE_REGISTER_RESULT", "command", "register", false);
        assertEquals(Arrays.asList("onReceiveRegisterResult register", "onCommandResult set-alias",
                "onReceiveRegisterResult register", "onReceivePassThroughMessage hello",
                "onNotificationMessageArrived class at six", "onNotificationMessageClicked class at six"),
                MiPushMessageReceiver.handedOn);
    }
}
