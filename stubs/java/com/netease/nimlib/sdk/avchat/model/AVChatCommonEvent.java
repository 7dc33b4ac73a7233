// Stand-in for the NetEase IM SDK's call event: its type and the call it is about.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

public class AVChatCommonEvent {
    private final AVChatEventType type;
    private final AVChatData data;

    public AVChatCommonEvent(AVChatEventType type, AVChatData data) {
        this.type = type;
        this.data = data;
    }

    public AVChatEventType getEventType() {
        return type;
    }

    public AVChatData getData() {
        return data;
    }
}
