// Stand-in for the NetEase IM SDK's internal response handler (obfuscated name kept for app/fragment/c_2, d_2).
package com.netease.nimlib.d.b;

import com.netease.nimlib.d.d.a_2;
import com.netease.nimlib.d.e_2;

public abstract class i_2 {
    public abstract void a(a_2 packet);

    /** The request a response answers, as the sender keeps it; null for a pushed notification. */
    protected Object b(a_2 packet) {
        return e_2.a().request(packet.serial);
    }

    /** Hands what the response came to on to the request it answers. */
    protected void a(a_2 packet, Object result) {
        com.netease.nimlib.d.c.d.a_2 request = e_2.a().request(packet.serial);
        if (request != null) {
            request.result = result;
        }
    }
}
