// Stand-in for the NetEase IM SDK's internal call request (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat.a.b.a;

public class d_2 extends com.netease.nimlib.d.c.d.a_2 {
    public d_2(long id) {
    }
}
