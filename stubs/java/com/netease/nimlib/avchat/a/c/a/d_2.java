// Stand-in for the NetEase IM SDK's internal plain call packet (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat.a.c.a;

public abstract class d_2 extends com.netease.nimlib.d.d.a_2 {
}
