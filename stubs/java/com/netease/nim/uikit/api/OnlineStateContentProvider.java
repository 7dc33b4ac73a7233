// Stand-in for the NetEase IM UIKit's online-state text provider type: no online states here, so it has no calls.
package com.netease.nim.uikit.api;

/**
 * It declares no methods, unlike UIKit's interface, which asks for an account's short and detailed
 * state text.
 */
public interface OnlineStateContentProvider {
}
