// Stand-in for the NetEase IM SDK's internal call-answer request (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat.a.b.a;

public abstract class e_2 extends com.netease.nimlib.d.c.d.a_2 {
    public abstract boolean e();
}
