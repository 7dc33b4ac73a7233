// Stand-in for the NetEase IM UIKit's chat-session holder: the peer's account.
package com.netease.nim.uikit.business.session.module;

public class Container {
    public final String account;

    public Container(String account) {
        this.account = account;
    }
}
