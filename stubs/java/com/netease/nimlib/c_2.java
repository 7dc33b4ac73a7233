// Stand-in for the NetEase IM SDK's internal session state (obfuscated name kept for app/fragment/d_2).
package com.netease.nimlib;

import com.netease.nimlib.sdk.NIMClient;

public class c_2 {
    /** The logged-in account. */
    public static String k() {
        return NIMClient.getLoginInfo() == null ? null : NIMClient.getLoginInfo().getAccount();
    }
}
