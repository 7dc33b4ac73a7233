// Stand-in for the NetEase IM SDK's call data.
package com.netease.nimlib.sdk.avchat.model;

public interface AVChatData {
    String getExtra();
}
