/*
 * Draws a bar whose filled width is progress percent of the view's width, in the primary colour.
 * Progress can be set directly, clamped to 0-100, or animated to 100. A new animation cancels the
 * previous one, which also stops the old end listener from firing.
 */
package cn.net.bhb.base.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvozo.langguo.R;

/** Thin horizontal page-load progress bar (0-100). */
public class WebProgressBarView extends View {

    public interface OnEndListener {
        void onEnd();
    }

    private final Paint paint = new Paint();
    private int progress;
    /**
     * Only the latest animation is kept, so that the next setCurProgress can cancel it.
     */
    private ValueAnimator animator;

    public WebProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setNormalProgress(int newProgress) {
        // Clamps the value, e.g. 130 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, newProgress));
        invalidate();
    }

    /** Animates from the current value to 100 over durationMs, then calls listener (not if cancelled). */
    public void setCurProgress(int durationMs, OnEndListener listener) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current value, so from 40 with 600 ms the bar covers the remaining 60
        // points in that time.
        animator = ValueAnimator.ofInt(progress, 100).setDuration(durationMs);
        animator.addUpdateListener(a -> {
            progress = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // A flag per animation. On Android cancel() also fires onAnimationEnd, and this flag
            // keeps a cancelled run from calling the listener.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) {
                    listener.onEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Float division keeps partial pixels, e.g. a width of 1080 at 37 gives 399.6.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
