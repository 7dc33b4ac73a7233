// Stand-in for the NetEase IM SDK's internal handler table (obfuscated name kept for app/fragment/c_2): hands each incoming call packet to its handler.
package com.netease.nimlib.d.f;

import com.netease.nimlib.d.b.i_2;
import com.netease.nimlib.d.d.a_2;

public class b_2 {
    /** The table the IM connection hands incoming packets to, also named with the requests whose answers come to it. */
    public static final b_2 d = new b_2();

    private final i_2 callHandler = new app.fragment.d_2();
    private final i_2 missedCallHandler = new app.fragment.c_2();

    /**
     * Hands a call-service packet to its handler: the missed-call records (11, the one command d_2
     * does not switch on, and the one c_2 acks) to c_2, every other call notification to d_2.
     */
    public void a(a_2 packet) {
        (packet.q() == 11 ? missedCallHandler : callHandler).a(packet);
    }
}
