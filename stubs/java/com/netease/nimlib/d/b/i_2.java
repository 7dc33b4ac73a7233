// Stand-in for the NetEase IM SDK's internal response handler (obfuscated name kept for app/fragment/c_2, d_2).
package com.netease.nimlib.d.b;

import com.netease.nimlib.d.d.a_2;

public abstract class i_2 {
    public abstract void a(a_2 packet);

    /** The request a response answers; none are kept here. */
    protected Object b(a_2 packet) {
        return null;
    }

    protected void a(a_2 packet, Object result) {
    }
}
