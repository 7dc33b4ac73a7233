// Stand-in for the NetEase IM SDK's call observer service (NIMClient.getService): the call events d_2 sends, by their names.
package com.netease.nimlib.avchat;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent;

import java.util.Map;

public interface AVChatObserver {
    void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register);

    void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register);

    void observeControlNotification(Observer<AVChatControlEvent> observer, boolean register);

    void observeOnlineAckNotification(Observer<AVChatOnlineAckEvent> observer, boolean register);

    void observeUserAccountUidMappingNotification(Observer<Map<String, Long>> observer, boolean register);
}
