// Stand-in for the NetEase IM SDK's internal request packet (obfuscated name kept for app/fragment/c_2): keeps what it is given and what its answer came to.
package com.netease.nimlib.d.c.d;

import java.util.List;

public class a_2 {
    /** Given by the sender; the answer names its request by it. */
    public int serial;
    public byte service;
    public byte command;
    public List<Long> ids;
    /** What the handler made of the answer (null until then, or when it made nothing). */
    public Object result;

    public void a(byte service) {
        this.service = service;
    }

    public void b(byte command) {
        this.command = command;
    }

    public void a(List<Long> ids) {
        this.ids = ids;
    }
}
