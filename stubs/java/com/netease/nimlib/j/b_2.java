// Stand-in for the NetEase IM SDK's internal message notifier (obfuscated name kept for app/fragment/c_2).
package com.netease.nimlib.j;

import java.util.List;

public class b_2 {
    public static void b(List<com.netease.nimlib.p.a_2> keys) {
    }
}
