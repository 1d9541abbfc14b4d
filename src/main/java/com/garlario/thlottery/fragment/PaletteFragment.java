/*
 * A drawing screen: of its six toolbar icons, three act directly on the InkPresenter canvas
 * (clear, revoke, restore) and three open a popup anchored at the bottom of the screen (save,
 * brush, color). Stroke width and color are read and written through static methods of
 * InkPresenter, so this fragment keeps no copy of them. Every popup goes through
 * createCustomDialog, which dims the activity window and, on dismiss, restores it and asks the
 * canvas to redraw. The bound view fields are usable only after initView has run ButterKnife.bind.
 */
package com.garlario.thlottery.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.widget.paletteui.BrushDialog;
import com.garlario.thlottery.widget.paletteui.ColorDialog;
import com.garlario.thlottery.widget.paletteui.CustomDialog;
import com.garlario.thlottery.widget.paletteui.InkPresenter;
import com.garlario.thlottery.widget.paletteui.SaveDialog;

public class PaletteFragment extends BaseFragment {
    /**
     * Holds the instance most recently built by newInstance; each call replaces it.
     */
    private static PaletteFragment paletteFragment;

    @Bind(R.id.iv_save)
    ImageView ivSave;
    @Bind(R.id.iv_clear)
    ImageView ivClear;
    @Bind(R.id.iv_revoke)
    ImageView ivRevoke;
    @Bind(R.id.iv_restore)
    ImageView ivRestore;
    @Bind(R.id.iv_brush)
    ImageView ivBrush;
    @Bind(R.id.iv_circle)
    ImageView ivCircle;
    @Bind(R.id.inkPresenter)
    InkPresenter inkPresenter;
    @Bind(R.id.main)
    LinearLayout llMain;
    /**
     * Each icon click builds a new dialog, so these fields refer to the last popup of each kind
     * that was opened.
     */
    private BrushDialog brushDialog;
    private ColorDialog colorDialog;
    private SaveDialog saveDialog;

    public static PaletteFragment newInstance() {
        paletteFragment = new PaletteFragment();
        return paletteFragment;
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_palette, null);
        // Fills every @Bind field through PaletteFragment$$ViewBinder; until then ivSave,
        // inkPresenter, llMain and the rest are null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_save, R.id.iv_clear, R.id.iv_revoke, R.id.iv_restore, R.id.iv_brush, R.id.iv_circle})
    public void onViewClicked(View view) {
        // All six icon ids are routed here by the binder; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_save:
                createSaveDialog();
                break;
            case R.id.iv_clear:
                inkPresenter.clear();
                break;
            case R.id.iv_revoke:
                inkPresenter.revoke();
                break;
            case R.id.iv_restore:
                inkPresenter.restore();
                break;
            case R.id.iv_brush:
                // A fresh BrushDialog is created on each click rather than reusing the earlier
                // one.
                brushDialog = new BrushDialog(getContext());
                createCustomDialog(brushDialog);
                break;
            case R.id.iv_circle:
                // colorDialog must be assigned before createCustomDialog runs, because that method
                // reads this field to fill in the color hint.
                colorDialog = new ColorDialog(getContext());
                createCustomDialog(colorDialog);
                break;
        }
    }
    /**
     * Loads the drawable by id, wraps it with DrawableCompat so the tint also applies on older API
     * levels, tints it with the parsed color and shows it in ivCircle. Color.parseColor throws
     * IllegalArgumentException for strings it cannot parse; "#FF0000" gives opaque red.
     */
    public void imageHint(int drawableID, String color) {
        Drawable originBitmapDrawable = ContextCompat.getDrawable(getContext(), drawableID);
        Drawable wrappedDrawable = DrawableCompat.wrap(originBitmapDrawable);
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(color));
        ivCircle.setImageDrawable(wrappedDrawable);
    }

    public int getStrokeWidth() {
        // Reads the static value held by InkPresenter, not a value of the bound inkPresenter view.
        return InkPresenter.getStrokeWidth();
    }

    public void setStrokeWidth(int strokeWidth) {
        InkPresenter.setStrokeWidth(strokeWidth);
    }

    public int getStrokeColor() {
        // InkPresenter keeps the color as a string; it is converted to an ARGB int here, so
        // "#00FF00" becomes 0xFF00FF00.
        return Color.parseColor(InkPresenter.getStrokeColor());
    }

    public void setStrokeColor(String color) {
        InkPresenter.setStrokeColor(color);
    }

    public InkPresenter getInkPresenter() {
        return inkPresenter;

    }

    /**
     * Save popup follows the same path as the others, so it also dims the window and triggers a
     * redraw when closed.
     */
    public void createSaveDialog() {

        saveDialog=new SaveDialog(getContext());
        createCustomDialog(saveDialog);

    }

    public void createCustomDialog(CustomDialog customDialog) {
        // The instanceof check tests the argument, but the hint is set on the colorDialog field;
        // this matches only because onViewClicked assigns that field to the same object first.
        if (customDialog instanceof ColorDialog) {
            colorDialog.setColorEditTextHint(InkPresenter.getStrokeColor());
        }
        // llMain serves only as the anchor token; the popup is placed at the bottom center of the
        // window with no offset.
        customDialog.showAtLocation(llMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // A one-element array lets the anonymous dismiss listener replace the reference, since a
        // captured local must be effectively final.
        final WindowManager.LayoutParams[] params = {getActivity().getWindow().getAttributes()};
        // Alpha 0.7 dims the whole activity window behind the popup, marking it as modal.
        params[0].alpha = 0.7f;
        getActivity().getWindow().setAttributes(params[0]);
        customDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The attributes are read again at dismiss time instead of reusing the earlier
                // object, so changes made to the window in the meantime are kept.
                params[0] = getActivity().getWindow().getAttributes();
                params[0].alpha = 1f;
                getActivity().getWindow().setAttributes(params[0]);
                // Redraws the canvas once the popup is gone.
                inkPresenter.drawLines();
            }
        });
    }


    /**
     * Requires a color popup to have been opened at least once, since colorDialog is assigned only
     * on the color icon click; 200 is handed to delayAndDismiss.
     */
    public void dismissColorDialog() {
        colorDialog.delayAndDismiss(200);
    }
}
