// Stand-in for the NetEase IM SDK's internal call-cancel packet (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat.a.c.a;

public abstract class i extends com.netease.nimlib.d.d.a_2 {
    public abstract String a();
}
