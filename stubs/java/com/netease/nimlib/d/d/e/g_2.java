// Stand-in for the NetEase IM SDK's internal list packet (obfuscated name kept for app/fragment/c_2).
package com.netease.nimlib.d.d.e;

import java.util.List;

public abstract class g_2 extends com.netease.nimlib.d.d.a_2 {
    public abstract List<com.netease.nimlib.push.packet.b.c_2> a();
}
