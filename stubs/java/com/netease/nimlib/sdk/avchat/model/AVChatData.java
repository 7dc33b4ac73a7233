// Stand-in for the NetEase IM SDK's call data.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public interface AVChatData {
    long getChatId();

    String getAccount();

    AVChatType getChatType();

    long getTimeTag();

    String getExtra();
}
