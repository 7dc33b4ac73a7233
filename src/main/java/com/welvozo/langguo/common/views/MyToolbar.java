/*
 * Lays out three children in a FrameLayout by gravity, back arrow at the start, title centred and
 * share icon at the end, each built in code with sizes converted from dp. The title is centred
 * over the whole bar, so its position does not depend on the icons' widths.
 */
package com.welvozo.langguo.common.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** Title bar: a back arrow that finishes the screen, a title, and a share icon shown once a listener is set. */
public class MyToolbar extends FrameLayout {

    public interface OnShareClickListener {
        void onShareClick();
    }

    private final TextView titleView;
    private final ImageView shareView;

    public MyToolbar(Context context) {
        this(context, null);
    }

    public MyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(12);
        setPadding(pad, 0, pad, 0);
        setMinimumHeight(dp(48));
        TextView back = new TextView(context);
        back.setText("‹");
        back.setTextSize(28);
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(v -> finishHost());
        addView(back, new LayoutParams(dp(40), LayoutParams.MATCH_PARENT, Gravity.START));
        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        shareView = new ImageView(context);
        shareView.setImageResource(android.R.drawable.ic_menu_share);
        shareView.setVisibility(GONE);
        addView(shareView, new LayoutParams(dp(40), LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setTitleName(String title) {
        titleView.setText(title);
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        // Passing null hides the icon again and clears its click handler, and any non-null
        // listener shows it, so visibility always matches whether a listener is set.
        shareView.setVisibility(listener == null ? GONE : VISIBLE);
        shareView.setOnClickListener(listener == null ? null : v -> listener.onShareClick());
    }

    private void finishHost() {
        Context c = getContext();
        // A view's context can be a ContextWrapper such as a themed context, so the loop unwraps
        // base contexts until it reaches an Activity; if none is found the tap does nothing.
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            ((Activity) c).finish();
        }
    }

    private int dp(int v) {
        // Converts dp to pixels with the display density and truncates, e.g. 12dp gives 24px at
        // density 2.0 and 18px at 1.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
