// Stand-in for the NetEase IM SDK's internal request sender (obfuscated name kept for app/fragment/c_2, d_2): keeps each request it sends, numbered, for the answer that names it.
package com.netease.nimlib.d;

import com.netease.nimlib.d.c.d.a_2;
import com.netease.nimlib.d.f.b_2;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();
    private final List<a_2> sent = new ArrayList<>();

    public static e_2 a() {
        return INSTANCE;
    }

    public void a(a_2 request) {
        a(request, b_2.d);
    }

    /** Sends the request (its answer comes to the given table): it gets the next serial. */
    public synchronized void a(a_2 request, b_2 table) {
        sent.add(request);
        request.serial = sent.size();
    }

    /** The requests sent, oldest first: what the IM server receives. */
    public synchronized List<a_2> sent() {
        return new ArrayList<>(sent);
    }

    /** The request sent with this serial; null for none (0 is a notification the server pushes). */
    public synchronized a_2 request(int serial) {
        return serial > 0 && serial <= sent.size() ? sent.get(serial - 1) : null;
    }
}
