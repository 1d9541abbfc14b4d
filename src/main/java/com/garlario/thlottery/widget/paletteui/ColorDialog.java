/*
 * Builds two rows under the panel title: a circle swatch for each preset colour, and a text field
 * with a confirm button. Both paths end in chooseColor, which hands the colour string to the
 * palette fragment. Typed input is trimmed and checked with Color.parseColor first, so only
 * parseable strings reach the fragment.
 */
package com.garlario.thlottery.widget.paletteui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainChActivity;
import com.garlario.thlottery.util.T;

/**
 * Panel for the pen colour: a row of preset colours, or a colour typed as "#RRGGBB". A choice sets
 * the pen colour, tints the palette's colour icon and closes the panel shortly after.
 */
public class ColorDialog extends CustomDialog {
    /**
     * Every entry is parsed with Color.parseColor while the panel is built, so an unparseable
     * entry would throw in the constructor.
     */
    private static final String[] PRESET_COLORS = new String[]{"#000000", "#F44336", "#FF9800",
            "#FFEB3B", "#4CAF50", "#2196F3", "#9C27B0", "#FFFFFF"};

    private final EditText etColor;

    public ColorDialog(Context context) {
        super(context, "画笔颜色");
        LinearLayout llColors = new LinearLayout(context);
        llColors.setOrientation(LinearLayout.HORIZONTAL);
        // The loop variable is final, so each click listener captures its own colour string.
        for (final String color : PRESET_COLORS) {
            View swatch = new View(context);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.parseColor(color));
            circle.setStroke(dp(1), Color.LTGRAY);
            swatch.setBackgroundDrawable(circle);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseColor(color);
                }
            });
            // A width of 0 with weight 1 splits the row evenly among the swatches. Each swatch is
            // 32 dp tall, with 4 dp of margin on either side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(32), 1);
            params.setMargins(dp(4), 0, dp(4), 0);
            llColors.addView(swatch, params);
        }
        getContentLayout().addView(llColors, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout llInput = new LinearLayout(context);
        llInput.setOrientation(LinearLayout.HORIZONTAL);
        llInput.setGravity(Gravity.CENTER_VERTICAL);
        llInput.setPadding(0, dp(12), 0, 0);
        etColor = new EditText(context);
        etColor.setSingleLine(true);
        llInput.addView(etColor, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button btnConfirm = new Button(context);
        btnConfirm.setText("确定");
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that surrounding spaces do not fail parsing. An empty field shows a
                // prompt and leaves the panel open.
                String color = etColor.getText().toString().trim();
                if (TextUtils.isEmpty(color)) {
                    T.showShort(mContext, "请输入颜色，如 #FF0000");
                    return;
                }
                try {
                    // Parsed only to validate the input; the string itself is passed on, because
                    // the pen colour is kept as a string. Color.parseColor accepts forms such as
                    // #RRGGBB, #AARRGGBB and a few colour names, and throws
                    // IllegalArgumentException for anything else.
                    Color.parseColor(color);
                } catch (IllegalArgumentException e) {
                    T.showShort(mContext, "颜色格式不正确");
                    return;
                }
                chooseColor(color);
            }
        });
        llInput.addView(btnConfirm, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getContentLayout().addView(llInput, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Used by both the swatches and the typed input. It sets the pen colour, tints the palette's
     * colour icon with the same string, and then leaves closing the panel to the fragment's
     * dismissColorDialog.
     */
    private void chooseColor(String color) {
        MainChActivity.paletteFragment.setStrokeColor(color);
        MainChActivity.paletteFragment.imageHint(R.drawable.shape_palette_color, color);
        MainChActivity.paletteFragment.dismissColorDialog();
    }

    /**
     * Shows the current colour as the input's hint.
     */
    public void setColorEditTextHint(String color) {
        etColor.setHint(color);
    }

    /**
     * Closes the panel after delay milliseconds.
     */
    public void delayAndDismiss(int delay) {
        // Posted through the content view's handler, so dismiss runs on the main thread once delay
        // milliseconds have passed.
        getContentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, delay);
    }
}
