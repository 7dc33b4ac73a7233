// Stand-in for the NetEase IM UIKit's push-text provider type: no push is sent here, so it has no calls.
package com.netease.nim.uikit.api;

/**
 * It declares no methods, unlike UIKit's interface, which asks for a message's push text and
 * payload.
 */
public interface CustomPushContentProvider {
}
