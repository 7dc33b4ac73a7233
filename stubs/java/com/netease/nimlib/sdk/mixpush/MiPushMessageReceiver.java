// Stand-in for the NetEase IM SDK's Xiaomi push receiver: the Xiaomi receiver stand-in as it is.
package com.netease.nimlib.sdk.mixpush;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MiPushMessageReceiver extends PushMessageReceiver {
}
