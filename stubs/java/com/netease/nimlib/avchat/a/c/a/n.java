// Stand-in for the NetEase IM SDK's internal call-invite packet (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat.a.c.a;

import java.util.Map;

public abstract class n extends com.netease.nimlib.d.d.a_2 {
    public abstract long a();

    public abstract long b();

    public abstract String c();

    public abstract long d();

    public abstract Map e();

    public abstract String f();

    public abstract String g();
}
