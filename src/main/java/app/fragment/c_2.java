/*
 * Processes a pushed list of call records and acknowledges them. Each item is rebuilt into a
 * record through i.b, and each record that is not null is passed to e_2.a. A record still in
 * Missed state also sends the key found by h.a to j.b_2.b and goes through a second e_2.a call.
 * The id in field 12 of every parsed item is collected, and all of them go back in a single
 * request packet at the end.
 */
package app.fragment;

import com.netease.nimlib.avchat.a.c.a.m;
import com.netease.nimlib.avchat.e_2;
import com.netease.nimlib.avchat.i;
import com.netease.nimlib.d.b.i_2;
import com.netease.nimlib.d.d.e.g_2;
import com.netease.nimlib.p.h;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;

import java.util.ArrayList;
import java.util.List;

public final class c_2 extends i_2 {
    @Override
    public final void a(com.netease.nimlib.d.d.a_2 nimPacket) {
        // When n() is false the method stops here, so none of the items is parsed and no
        // acknowledgement is sent.
        if (!nimPacket.n()) {
            return;
        }
        g_2 missedRecordNotify = (m) nimPacket;
        List<Long> ackIds = new ArrayList<>(missedRecordNotify.a().size());
        for (com.netease.nimlib.push.packet.b.c_2 pushItem : missedRecordNotify.a()) {
            i record = i.b(pushItem.c(10));
            if (record != null) {
                // The flag is true for every state except Missed, so missed records are stored
                // with false and then take the extra steps below.
                e_2.a(record, record.getState() != AVChatRecordState.Missed);
                if (record.getState() == AVChatRecordState.Missed) {
                    // The lookup key is the string form of record.b(), and a null result skips
                    // only the j.b_2.b call, not the e_2.a call after it.
                    com.netease.nimlib.p.a_2 msgKey = (com.netease.nimlib.p.a_2) h.a(String.valueOf(record.b()));
                    if (msgKey != null) {
                        ArrayList<com.netease.nimlib.p.a_2> msgKeys = new ArrayList<>();
                        msgKeys.add(msgKey);
                        com.netease.nimlib.j.b_2.b(msgKeys);
                    }
                    e_2.a(record);
                }
                // Only items whose record parsed get acknowledged: with three items, one of which
                // yields null, two ids are sent.
                ackIds.add(Long.valueOf(pushItem.e(12)));
            }
        }
        // No request is built when nothing parsed, and otherwise all ids share one packet rather
        // than one packet per item.
        if (!ackIds.isEmpty()) {
            com.netease.nimlib.d.c.d.a_2 requestPacket = new com.netease.nimlib.d.c.d.a_2();
            requestPacket.a((byte) 9);
            requestPacket.b((byte) 11);
            requestPacket.a(ackIds);
            com.netease.nimlib.d.e_2.a().a(requestPacket, com.netease.nimlib.d.f.b_2.d);
        }
    }
}
