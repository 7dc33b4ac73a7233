// Stand-in for the NetEase IM SDK's internal call-record lookup (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat;

public class d_2 {
    public static i a(long id) {
        return i.b(String.valueOf(id));
    }
}
