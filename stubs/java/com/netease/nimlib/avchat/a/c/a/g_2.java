// Stand-in for the NetEase IM SDK's internal hang-up packet (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat.a.c.a;

public abstract class g_2 extends com.netease.nimlib.d.d.a_2 {
    public abstract String a();

    public abstract long b();

    public abstract long c();
}
