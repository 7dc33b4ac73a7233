/*
 * Serves as the UIKit setup hook; its init changes no state.
 */
package app.client.main.im.nim.uikit;

/**
 * UIKit setup beyond NimUIKit.init: this app adds no custom message types or chat actions.
 */
public class UIKitHelper {

    public static void init() {
    }
}
