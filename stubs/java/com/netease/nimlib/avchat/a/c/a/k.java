// Stand-in for the NetEase IM SDK's internal answered-elsewhere packet (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat.a.c.a;

public abstract class k extends com.netease.nimlib.d.d.a_2 {
    public abstract long a();

    public abstract long b();

    public abstract int c();

    public abstract boolean d();

    public abstract int e();
}
