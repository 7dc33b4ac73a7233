// Stand-in for the NetEase IM SDK's internal message key (obfuscated name kept for app/fragment/c_2).
package com.netease.nimlib.p;

public interface a_2 {
}
