// Stand-in for the NetEase IM SDK's answer-on-another-device event.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

public class AVChatOnlineAckEvent extends AVChatCommonEvent {
    public AVChatOnlineAckEvent(AVChatEventType type, AVChatData data, int clientType) {
        super(type, data);
    }
}
