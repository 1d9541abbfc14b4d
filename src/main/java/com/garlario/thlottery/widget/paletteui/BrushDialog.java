/*
 * Builds a width label and a slider under the panel title, both starting from the palette
 * fragment's current pen width. Every slider change writes the new width back to the fragment at
 * once and refreshes the label, so there is no confirm step.
 */
package com.garlario.thlottery.widget.paletteui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garlario.thlottery.activity.MainChActivity;

/**
 * Panel for the pen width: a slider from 1 to 50 that sets the width as it moves.
 */
public class BrushDialog extends CustomDialog {
    private static final int MAX_WIDTH = 50;

    public BrushDialog(Context context) {
        super(context, "画笔粗细");
        final TextView tvWidth = new TextView(context);
        SeekBar sbWidth = new SeekBar(context);
        // The bar runs 0..49 for widths 1..50.
        sbWidth.setMax(MAX_WIDTH - 1);
        // The palette fragment is reached through a static field on MainChActivity and is
        // dereferenced here, so it must be set before this panel is built.
        int width = MainChActivity.paletteFragment.getStrokeWidth();
        // Width w sits at progress w - 1, so a width of 10 shows as progress 9.
        sbWidth.setProgress(width - 1);
        tvWidth.setText("当前粗细：" + width);
        sbWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for every progress change, because fromUser is not checked. Adding 1 maps
                // the bar back to a width, so progress 0 gives width 1 and progress 49 gives width
                // 50.
                MainChActivity.paletteFragment.setStrokeWidth(progress + 1);
                tvWidth.setText("当前粗细：" + (progress + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        getContentLayout().addView(tvWidth, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getContentLayout().addView(sbWidth, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
