// Stand-in for the NetEase IM SDK's internal account-uid map packet (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat.a.c.a;

import java.util.Map;

public abstract class a_2 extends com.netease.nimlib.d.d.a_2 {
    public abstract Map a();
}
