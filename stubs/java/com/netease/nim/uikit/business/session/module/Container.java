// Stand-in for the NetEase IM UIKit's chat-session holder: the peer's account and the session that sends messages.
package com.netease.nim.uikit.business.session.module;

public class Container {
    public final String account;
    public final ModuleProxy proxy;

    /**
     * Holds no activity or session type, unlike UIKit's Container.
     */
    public Container(String account, ModuleProxy proxy) {
        this.account = account;
        this.proxy = proxy;
    }
}
