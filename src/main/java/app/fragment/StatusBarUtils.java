/*
 * Colours the status bar through the window. The translucent mode lays content out under the bar,
 * tints the bar black at the given alpha, and can pad one view down so it clears the bar.
 */
package app.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colours: a solid colour, or a see-through bar with the content drawn under it.
 */
public class StatusBarUtils {

    public static void setColorNoTranslucent(Activity activity, int color) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect while the window draws its own system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setTransparent(Activity activity) {
        // Alpha 0 gives a fully clear bar with no view offset.
        setTranslucentForImageView(activity, 0, null);
    }

    /**
     * Draws the content under a status bar darkened by alpha (0-255); needOffsetView, when given,
     * is moved down by the bar's height.
     */
    public static void setTranslucentForImageView(Activity activity, int alpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // e.g. alpha 128 draws black at 128/255, about half opacity.
        setColorNoTranslucent(activity, Color.argb(alpha, 0, 0, 0));
        if (needOffsetView != null) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            // This adds to the existing top padding, so calling it twice on one view offsets the
            // view twice.
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(), needOffsetView.getPaddingTop() + height,
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
    }
}
