// Stand-in for the NetEase IM SDK's internal log (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.k.b.b;

public class a_2 {
    public static void c(String tag, String msg) {
    }
}
