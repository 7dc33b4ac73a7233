// Stand-in for the NetEase IM SDK's internal callee-answer packet (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat.a.c.a;

public abstract class c_2 extends com.netease.nimlib.d.d.a_2 {
    public abstract String a();

    public abstract int b();

    public abstract long c();

    public abstract boolean d();
}
