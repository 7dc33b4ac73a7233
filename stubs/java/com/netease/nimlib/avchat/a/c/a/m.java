// Stand-in for the NetEase IM SDK's internal missed-call packet (obfuscated name kept for app/fragment/c_2).
package com.netease.nimlib.avchat.a.c.a;

public abstract class m extends com.netease.nimlib.d.d.e.g_2 {
}
