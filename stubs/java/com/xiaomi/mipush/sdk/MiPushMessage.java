// Stand-in for the Xiaomi push message.
package com.xiaomi.mipush.sdk;

/**
 * Only the content here; Xiaomi's message carries many more fields.
 */
public class MiPushMessage {
    public String content;

    public String getContent() {
        return content;
    }
}
