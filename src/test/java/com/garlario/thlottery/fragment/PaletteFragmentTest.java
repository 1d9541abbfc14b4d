/*
 * Drives the drawing board of MainChActivity's second tab under native graphics. It draws with
 * synthetic touch events and reads colours back by rendering the board into a bitmap, stepping
 * through brush size, colour, undo, redo, save and clear. The single test fills the activity and
 * ink fields before any helper uses them. The stroke width and colour are set through static
 * InkPresenter setters at the start, so the first line is 10 wide and black.
 */
package com.garlario.thlottery.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainChActivity;
import com.garlario.thlottery.widget.paletteui.InkPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The drawing board, MainChActivity's second tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaletteFragmentTest extends ApiTest {

    private static final int RED = Color.parseColor("#F44336");
    private MainChActivity activity;
    private InkPresenter ink;

    /**
     * Clicks, then lets 300 ms of main-looper time pass, so that delayed posts such as a popup
     * showing or dismissing run before the next assertion.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** A finger drawing a horizontal line from x 20 to 200 at y. */
    private void stroke(float y) {
        // The stroke is a down at x 20, nine moves at x 40, 60 … 200 and an up at x 200. The event
        // times 0, 10 and 20 only keep the order increasing.
        ink.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, y, 0));
        for (float x = 40; x <= 200; x += 20) {
            ink.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        ink.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200, y, 0));
    }

    /** The colour the board shows at x 100, y. */
    private int pixel(int y) {
        // Renders the whole board into a fresh bitmap on each call, so the read reflects the
        // current strokes. x 100 lies inside every stroke, since each spans x 20 to 200.
        Bitmap bitmap = Bitmap.createBitmap(ink.getWidth(), ink.getHeight(), Bitmap.Config.ARGB_8888);
        ink.draw(new Canvas(bitmap));
        return bitmap.getPixel(100, y);
    }

    /** The panel now shown: title, then the dialog's own rows. */
    private static ViewGroup panel() {
        // Callers pick children by index, so the layout order of each panel is part of what the
        // test depends on.
        return (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void drawUndoRedoClearWithBrushSizeAndColourThenSave() throws Exception {
        activity = Robolectric.buildActivity(MainChActivity.class).setup().get();
        // The fragment is read through a static field of MainChActivity once tab 2 is shown.
        click(R.id.ll_tab2);
        ink = MainChActivity.paletteFragment.getInkPresenter();
        InkPresenter.setStrokeWidth(10);
        InkPresenter.setStrokeColor("#000000");

        // A 10 px black line at y 60 reaches about 5 px either side, so y 75, 15 px away, stays
        // white.
        stroke(60);
        assertEquals(Color.BLACK, pixel(60));
        assertEquals(Color.WHITE, pixel(75));

        // Child 2 of the brush panel is the seek bar; progress 29 gives width 30, so the width is
        // the progress plus one.
        click(R.id.iv_brush);
        ((SeekBar) panel().getChildAt(2)).setProgress(29);
        assertEquals(30, MainChActivity.paletteFragment.getStrokeWidth());
        click(R.id.iv_circle);
        // Kept so the test can check that the colour panel closes itself once a swatch is picked.
        PopupWindow colors = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) panel().getChildAt(1)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(colors.isShowing());
        // At width 30 the line covers about y 135 to 165, so y 162 falls inside the red stroke.
        stroke(150);
        assertEquals(RED, pixel(150));
        assertEquals(RED, pixel(162));

        // Undo removes only the last stroke (the red one) and leaves the black one; redo brings
        // the red one back.
        click(R.id.iv_revoke);
        assertEquals(Color.WHITE, pixel(150));
        assertEquals(Color.BLACK, pixel(60));
        click(R.id.iv_restore);
        assertEquals(RED, pixel(150));

        // In the save panel, child 1 is the name field and the second child of child 2 confirms.
        // The file is named after the text plus .png, under the external Pictures directory.
        click(R.id.iv_save);
        ((EditText) panel().getChildAt(1)).setText("my drawing");
        ((ViewGroup) panel().getChildAt(2)).getChildAt(1).performClick();
        File file = new File(activity.getExternalFilesDir("Pictures"), "my drawing.png");
        assertEquals("已保存到 " + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // Decoding the written PNG checks that both strokes reached the file, not just the screen.
        byte[] png = Files.readAllBytes(file.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(Color.BLACK, saved.getPixel(100, 60));
        assertEquals(RED, saved.getPixel(100, 150));

        // what is cleared cannot be put back
        click(R.id.iv_clear);
        click(R.id.iv_restore);
        assertEquals(Color.WHITE, pixel(60));
        assertEquals(Color.WHITE, pixel(150));
    }
}
