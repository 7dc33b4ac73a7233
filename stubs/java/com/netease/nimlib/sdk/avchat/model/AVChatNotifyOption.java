// Stand-in for the NetEase IM SDK's call notification options.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatNotifyOption {
    public String extendMessage;
}
