// Stand-in for the NetEase IM UIKit's chat-session proxy: what the input panel hands a message to.
package com.netease.nim.uikit.business.session.module;

/**
 * Takes plain text and returns nothing, unlike UIKit's proxy, which takes an IMMessage and reports
 * whether it was sent.
 */
public interface ModuleProxy {
    /** Sends a text message in the session. */
    void sendMessage(String text);
}
