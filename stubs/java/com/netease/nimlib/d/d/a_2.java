// Stand-in for the NetEase IM SDK's internal response packet (obfuscated name kept for app/fragment/c_2, d_2): the header the IM server sends with each packet.
package com.netease.nimlib.d.d;

public abstract class a_2 {
    /** Which notification or answer this is (q()). */
    public int command;
    /** Whether the server reports success (n()). */
    public boolean success = true;
    /** The header's other flag (o()): d_2 does not ring for an online invite that has it. */
    public boolean o;
    /** The serial of the request this packet answers; 0 for a notification the server pushes. */
    public int serial;

    public boolean n() {
        return success;
    }

    public boolean o() {
        return o;
    }

    public int q() {
        return command;
    }
}
