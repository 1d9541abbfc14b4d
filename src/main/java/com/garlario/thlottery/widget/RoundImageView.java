/*
 * Draws the image clipped to a circle that is worked out again on every draw from the view's
 * current size and padding. The image view's own drawing then runs inside that clip.
 */
package com.garlario.thlottery.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view that draws its image clipped to the largest circle that fits inside its padding.
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Reused on every draw and reset there, so drawing does not allocate a new path each frame.
     */
    private final Path mClipPath = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // When the padding leaves no room, the method returns and nothing at all is drawn.
        if (width <= 0 || height <= 0) {
            return;
        }
        // For a 200 by 120 content area the radius is 60, centred in the area, so the image's left
        // and right strips fall outside the circle.
        float radius = Math.min(width, height) / 2f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        mClipPath.reset();
        mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // Saving before the clip and restoring to that count afterwards keeps the circle from
        // clipping anything drawn later on the same canvas.
        int saveCount = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
