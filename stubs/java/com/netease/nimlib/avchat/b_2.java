// Stand-in for the NetEase IM SDK's internal call session info (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat;

public class b_2 {
    public void a(String info) {
    }
}
