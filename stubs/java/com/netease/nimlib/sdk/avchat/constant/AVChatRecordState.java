// Stand-in for the NetEase IM SDK's call-record states.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatRecordState {
    Missed, Success, Rejected
}
