// Stand-in for the NetEase IM SDK's call control event.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

public class AVChatControlEvent extends AVChatCommonEvent {
    public AVChatControlEvent(AVChatEventType type, AVChatData data, byte command) {
        super(type, data);
    }
}
