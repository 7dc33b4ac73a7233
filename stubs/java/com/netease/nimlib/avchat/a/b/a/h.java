// Stand-in for the NetEase IM SDK's internal call-invite request (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat.a.b.a;

import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;

import java.util.Collection;

public abstract class h extends com.netease.nimlib.d.c.d.a_2 {
    public abstract int e();

    public abstract Collection<String> d();

    public abstract AVChatNotifyOption f();

    public abstract boolean h();
}
