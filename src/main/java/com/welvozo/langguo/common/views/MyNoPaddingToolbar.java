/*
 * Runs MyToolbar's constructor first, which sets 12dp side padding, then zeroes the left and right
 * padding while keeping top and bottom.
 */
package com.welvozo.langguo.common.views;

import android.content.Context;
import android.util.AttributeSet;

/** MyToolbar without horizontal padding. */
public class MyNoPaddingToolbar extends MyToolbar {

    public MyNoPaddingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding(0, getPaddingTop(), 0, getPaddingBottom());
    }
}
