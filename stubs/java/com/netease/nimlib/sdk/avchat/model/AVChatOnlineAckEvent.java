// Stand-in for the NetEase IM SDK's answer-on-another-device event: the call event with the answering client's type.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

public class AVChatOnlineAckEvent extends AVChatCommonEvent {
    private final int clientType;

    public AVChatOnlineAckEvent(AVChatEventType type, AVChatData data, int clientType) {
        super(type, data);
        this.clientType = clientType;
    }

    public int getClientType() {
        return clientType;
    }
}
