// Stand-in for the NetEase IM SDK's internal request packet (obfuscated name kept for app/fragment/c_2).
package com.netease.nimlib.d.c.d;

import java.util.List;

public class a_2 {
    public void a(byte service) {
    }

    public void b(byte command) {
    }

    public void a(List<Long> ids) {
    }
}
