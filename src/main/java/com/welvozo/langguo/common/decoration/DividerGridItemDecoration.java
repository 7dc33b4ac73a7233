/*
 * Reserves one pixel in getItemOffsets and paints into that same gap in onDraw, so lines never
 * cover item content; both steps decide grid versus list from the layout manager type on every
 * call.
 */
package com.welvozo.langguo.common.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** 1px divider lines under each item, and to its right in grids. */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    public DividerGridItemDecoration(Context context) {
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Lists get only a bottom pixel; grids also get a right pixel, e.g. a 100px square item in
        // a grid takes 101 by 101 with its gaps.
        outRect.set(0, 0, isGrid(parent) ? 1 : 0, 1);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean grid = isGrid(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            // In grids the bottom line runs one pixel further right to fill the corner where it
            // meets the right line.
            c.drawRect(v.getLeft(), v.getBottom(), v.getRight() + (grid ? 1 : 0), v.getBottom() + 1, paint);
            if (grid) {
                c.drawRect(v.getRight(), v.getTop(), v.getRight() + 1, v.getBottom(), paint);
            }
        }
    }

    private static boolean isGrid(RecyclerView parent) {
        return parent.getLayoutManager() instanceof GridLayoutManager;
    }
}
