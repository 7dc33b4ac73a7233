// Stand-in for the NetEase IM SDK's internal request sender (obfuscated name kept for app/fragment/c_2, d_2): nothing is sent.
package com.netease.nimlib.d;

import com.netease.nimlib.d.c.d.a_2;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public static e_2 a() {
        return INSTANCE;
    }

    public void a(a_2 request) {
    }

    public void a(a_2 request, Object handler) {
    }
}
