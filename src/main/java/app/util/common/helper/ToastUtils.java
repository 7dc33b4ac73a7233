/*
 * Thin static pass-throughs to the library's ToastUtils methods of the same names.
 */
package app.util.common.helper;

/**
 * The app's toasts, shown through blankj's default toast maker so a gravity set here holds for
 * every toast.
 */
public class ToastUtils {
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        // Changes the library's shared default maker, so the setting lasts until it is set again
        // and applies to later toasts from anywhere in the app.
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setGravity(gravity, xOffset, yOffset);
    }

    public static void showShort(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }

    public static void showLong(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showLong(text);
    }
}
