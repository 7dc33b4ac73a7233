// Stand-in for the NetEase IM SDK's vendor-push client: no push service here.
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {
    public static void registerMixPushMessageHandler(MixPushMessageHandler handler) {
    }
}
