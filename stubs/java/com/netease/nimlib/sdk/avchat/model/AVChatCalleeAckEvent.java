// Stand-in for the NetEase IM SDK's callee answer event.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

public class AVChatCalleeAckEvent extends AVChatCommonEvent {
    public AVChatCalleeAckEvent(AVChatEventType type, AVChatData data) {
        super(type, data);
    }
}
