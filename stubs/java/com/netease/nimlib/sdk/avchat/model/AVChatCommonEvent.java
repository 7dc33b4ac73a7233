// Stand-in for the NetEase IM SDK's call event.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

public class AVChatCommonEvent {
    public AVChatCommonEvent(AVChatEventType type, AVChatData data) {
    }
}
