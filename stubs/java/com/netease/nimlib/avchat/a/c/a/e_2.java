// Stand-in for the NetEase IM SDK's internal call-control packet (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat.a.c.a;

public abstract class e_2 extends com.netease.nimlib.d.d.a_2 {
    public abstract String a();

    public abstract byte b();

    public abstract long c();
}
