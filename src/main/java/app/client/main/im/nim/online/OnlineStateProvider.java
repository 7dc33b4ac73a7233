package app.client.main.im.nim.online;

import com.netease.nim.uikit.api.OnlineStateContentProvider;

/**
 * Online-state texts for UIKit; the app shows none of its own.
 */
public class OnlineStateProvider implements OnlineStateContentProvider {
}
