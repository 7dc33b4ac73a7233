// Stand-in for the NetEase IM SDK's internal property record (obfuscated name kept for app/fragment/c_2).
package com.netease.nimlib.push.packet.b;

public interface c_2 {
    String c(int key);

    long e(int key);
}
