// Stand-in for the NetEase IM SDK's call control event: the call event with its control command.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

public class AVChatControlEvent extends AVChatCommonEvent {
    private final byte command;

    public AVChatControlEvent(AVChatEventType type, AVChatData data, byte command) {
        super(type, data);
        this.command = command;
    }

    public byte getControlCommand() {
        return command;
    }
}
