// Stand-in for the NetEase IM SDK's internal call-record store (obfuscated name kept for app/fragment/c_2, d_2).
package com.netease.nimlib.avchat;

public class e_2 {
    public static void a(i record, boolean read) {
    }

    public static void a(i record) {
    }

    public static void b(i record) {
    }
}
