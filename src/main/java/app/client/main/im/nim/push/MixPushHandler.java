package app.client.main.im.nim.push;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

/**
 * Handles vendor push messages; the app leaves them to the SDK.
 */
public class MixPushHandler implements MixPushMessageHandler {
}
