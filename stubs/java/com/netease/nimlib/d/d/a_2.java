// Stand-in for the NetEase IM SDK's internal response packet (obfuscated name kept for app/fragment/c_2, d_2).
package com.netease.nimlib.d.d;

public abstract class a_2 {
    public abstract boolean n();

    public abstract boolean o();

    public abstract int q();
}
