// Stand-in for the NetEase IM SDK's vendor-push handler type: no push arrives here, so it has no calls.
package com.netease.nimlib.sdk.mixpush;

public interface MixPushMessageHandler {
}
