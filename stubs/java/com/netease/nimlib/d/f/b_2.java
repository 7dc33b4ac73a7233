// Stand-in for the NetEase IM SDK's internal handler table (obfuscated name kept for app/fragment/c_2).
package com.netease.nimlib.d.f;

public class b_2 {
    public static Object d;
}
