// Stand-in for the NetEase IM SDK's internal incoming-call dispatcher (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat;

public class g_2 {
    public void a(c_2 data) {
    }

    public static class a_2 {
        public static final g_2 a = new g_2();
    }
}
