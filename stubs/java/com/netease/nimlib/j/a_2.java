// Stand-in for the NetEase IM SDK's internal observer bus (obfuscated name kept for app/fragment/d_2): no observers here.
package com.netease.nimlib.j;

public class a_2 {
    public static void a(String event, Object data) {
    }
}
