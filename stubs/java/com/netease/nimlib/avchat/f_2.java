// Stand-in for the NetEase IM SDK's internal call extra info (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat;

public class f_2 {
    public f_2(String info) {
    }
}
