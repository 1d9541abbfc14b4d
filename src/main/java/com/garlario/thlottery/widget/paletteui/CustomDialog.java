package com.garlario.thlottery.widget.paletteui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Base of the palette's bottom panels: a full-width popup with a title, built in code. Subclasses
 * add their controls to getContentLayout(). The popup takes focus (so its text fields get the
 * keyboard) and closes on a touch outside it.
 */
public class CustomDialog extends PopupWindow {
    protected final Context mContext;
    private final LinearLayout mContentLayout;

    public CustomDialog(Context context, String title) {
        // super(context) alone sets no content, size or behaviour; all of those are set below.
        super(context);
        mContext = context;
        mContentLayout = new LinearLayout(context);
        mContentLayout.setOrientation(LinearLayout.VERTICAL);
        mContentLayout.setBackgroundColor(Color.WHITE);
        mContentLayout.setPadding(dp(16), dp(12), dp(16), dp(16));

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(0, 0, 0, dp(12));
        mContentLayout.addView(tvTitle, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(mContentLayout);
        // Full width with the content's height makes a strip across the screen.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed for outside touches and the back key to close the popup on older
        // platforms.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    protected LinearLayout getContentLayout() {
        return mContentLayout;
    }

    /**
     * Converts dp to pixels, truncating the result. At 2x density dp(16) is 32; at 1.5x dp(1) is
     * 1.
     */
    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }
}
