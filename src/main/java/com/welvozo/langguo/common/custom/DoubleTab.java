/*
 * Builds both segments in code and keeps leftChecked as the single source of state: a tap calls
 * check, which updates the flag, repaints both segments and then notifies the listener. Only the
 * constructor taking an AttributeSet exists, so the view is created by layout inflation or with
 * one passed in.
 */
package com.welvozo.langguo.common.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welvozo.langguo.R;

/** Two-segment switch; the left segment starts checked and the checked one is filled. */
public class DoubleTab extends LinearLayout {

    public interface OnTabCheckListener {
        void onCheckedLeft();

        void onCheckedRight();
    }

    private final TextView left;
    private final TextView right;
    private final int accent;
    private boolean leftChecked = true;
    private OnTabCheckListener listener;

    public DoubleTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        accent = ContextCompat.getColor(context, R.color.colorPrimary);
        // left must be added before right, since addView appends and the on-screen order follows
        // these calls.
        left = addSegment(true);
        right = addSegment(false);
        refresh();
    }

    private TextView addSegment(boolean isLeft) {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setOnClickListener(v -> check(isLeft));
        addView(t, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return t;
    }

    public void setTitle(String leftTitle, String rightTitle) {
        left.setText(leftTitle);
        right.setText(rightTitle);
    }

    public void setOnTabCheckListener(OnTabCheckListener listener) {
        this.listener = listener;
    }

    private void check(boolean toLeft) {
        // Tapping the segment already checked returns early, so the listener fires only on a real
        // change and never twice for one side.
        if (toLeft == leftChecked) {
            return;
        }
        leftChecked = toLeft;
        // The repaint comes before the listener call, so a listener already sees the segments in
        // their new colours.
        refresh();
        if (listener != null) {
            if (toLeft) {
                listener.onCheckedLeft();
            } else {
                listener.onCheckedRight();
            }
        }
    }

    private void refresh() {
        paint(left, leftChecked);
        paint(right, !leftChecked);
    }

    private void paint(TextView t, boolean checked) {
        // The checked segment gets the accent fill with white text and the other a transparent
        // fill with accent text, so the two always show opposite styles.
        t.setBackgroundColor(checked ? accent : Color.TRANSPARENT);
        t.setTextColor(checked ? Color.WHITE : accent);
    }
}
