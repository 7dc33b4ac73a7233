// Stand-in for the NetEase IM SDK's internal message lookup (obfuscated name kept for app/fragment/c_2).
package com.netease.nimlib.p;

public class h {
    public static Object a(String key) {
        return null;
    }
}
