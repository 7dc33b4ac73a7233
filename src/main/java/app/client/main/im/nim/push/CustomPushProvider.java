package app.client.main.im.nim.push;

import com.netease.nim.uikit.api.CustomPushContentProvider;

/**
 * Push texts for messages sent through UIKit; the app adds none of its own.
 */
public class CustomPushProvider implements CustomPushContentProvider {
}
