// Stand-in for the NetEase IM SDK's call observer: only its name is used, as an event key.
package com.netease.nimlib.avchat;

public interface AVChatObserver {
}
