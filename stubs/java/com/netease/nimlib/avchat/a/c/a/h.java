// Stand-in for the NetEase IM SDK's internal invite-answer packet (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat.a.c.a;

import java.util.Map;

public abstract class h extends com.netease.nimlib.d.d.a_2 {
    public abstract long a();

    public abstract String b();

    public abstract Map<String, Long> c();

    public abstract String d();

    public abstract String e();

    public abstract long f();
}
