// Stand-in for the NetEase IM SDK's internal call-invite request info (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat.a.b.a;

import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;

import java.util.Collection;

public interface h {
    int e();

    Collection<String> d();

    AVChatNotifyOption f();

    boolean h();
}
