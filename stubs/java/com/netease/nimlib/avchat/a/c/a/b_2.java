// Stand-in for the NetEase IM SDK's internal online call-invite packet (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat.a.c.a;

import java.util.Map;

public abstract class b_2 extends com.netease.nimlib.d.d.a_2 {
    public abstract String a();

    public abstract String b();

    public abstract int c();

    public abstract long d();

    public abstract long e();

    public abstract long f();

    public abstract Map g();

    public abstract String h();

    public abstract int i();
}
