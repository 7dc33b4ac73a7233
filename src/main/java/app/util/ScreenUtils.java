/*
 * Reads the width in pixels from the app's current display metrics; both methods return the same
 * value.
 */
package app.util;

import com.blankj.utilcode.util.Utils;

/** Display size in px. */
public class ScreenUtils {
    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayWidth() {
        return getScreenWidth();
    }
}
