package com.garlario.thlottery.widget.paletteui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The drawing board: each touch stroke becomes a line drawn with the pen colour and width that
 * were current when it started. Lines can be taken back (revoke), put back (restore), cleared and
 * saved as a PNG. The pen is shared by all boards (static).
 */
public class InkPresenter extends View {
    private static int strokeWidth = 10;
    private static String strokeColor = "#000000";

    private final List<Line> mLines = new ArrayList<>();
    private final List<Line> mRevokedLines = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Line mCurrentLine;
    private float mLastX;
    private float mLastY;

    private static class Line {
        final Path path = new Path();
        /**
         * Colour and width are fixed when the line starts, so a later change of pen leaves lines
         * already drawn as they are.
         */
        final int color;
        final int width;

        Line(int color, int width) {
            this.color = color;
            this.width = width;
        }
    }

    public InkPresenter(Context context) {
        super(context);
        initPaint();
    }

    public InkPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public static int getStrokeWidth() {
        return strokeWidth;
    }

    public static void setStrokeWidth(int width) {
        strokeWidth = width;
    }

    /**
     * The pen colour as a string Color.parseColor accepts, such as "#FF0000".
     */
    public static String getStrokeColor() {
        return strokeColor;
    }

    public static void setStrokeColor(String color) {
        strokeColor = color;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // strokeColor must be a string parseColor accepts, or the touch down throws.
                mCurrentLine = new Line(Color.parseColor(strokeColor), strokeWidth);
                mCurrentLine.path.moveTo(x, y);
                mLines.add(mCurrentLine);
                // A new line makes the taken-back lines unreachable.
                mRevokedLines.clear();
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no line in progress, such as one after clear(), is ignored.
                if (mCurrentLine != null) {
                    // Each move adds a curve that uses the last point as control and ends halfway
                    // to the new point, which smooths the line. Going from (0,0) to (10,0) ends
                    // the segment at (5,0).
                    mCurrentLine.path.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                    mLastX = x;
                    mLastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrentLine != null) {
                    // A tap without moving still leaves a dot.
                    mCurrentLine.path.lineTo(x + 0.1f, y);
                    mCurrentLine = null;
                }
                break;
        }
        invalidate();
        // Returning true for every action, including down, makes this view receive the rest of the
        // gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Line line : mLines) {
            mPaint.setColor(line.color);
            // The paint is shared by all lines, so colour and width are set again for each one.
            mPaint.setStrokeWidth(line.width);
            canvas.drawPath(line.path, mPaint);
        }
    }

    /**
     * Redraws all lines.
     */
    public void drawLines() {
        invalidate();
    }

    /**
     * Removes every line; they cannot be restored.
     */
    public void clear() {
        mLines.clear();
        mRevokedLines.clear();
        // Dropping the line in progress makes later moves of the same gesture do nothing.
        mCurrentLine = null;
        invalidate();
    }

    /**
     * Takes back the last line.
     */
    public void revoke() {
        if (!mLines.isEmpty()) {
            // The taken-back lines form a stack: restore() pops its last entry, so lines come back
            // in the reverse order they were taken back.
            mRevokedLines.add(mLines.remove(mLines.size() - 1));
            invalidate();
        }
    }

    /**
     * Puts back the line taken back last.
     */
    public void restore() {
        if (!mRevokedLines.isEmpty()) {
            mLines.add(mRevokedLines.remove(mRevokedLines.size() - 1));
            invalidate();
        }
    }

    /**
     * Writes the board (its background, white where it has none, and the lines) to file as a PNG.
     */
    public void save(File file) throws IOException {
        // Both sides are at least 1 px because createBitmap throws on a zero size, which is the
        // size before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first because draw() paints only the view's own background, if it has
        // one.
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
    }
}
