// Stand-in for the NetEase IM SDK's call types: only UNKNOWN is named in this app.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatType {
    UNKNOWN;

    public static AVChatType typeOfValue(int value) {
        return UNKNOWN;
    }
}
