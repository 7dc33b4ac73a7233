// Stand-in for the NetEase IM SDK's internal call-answer request info (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib.avchat.a.b.a;

public interface e_2 {
    boolean e();
}
