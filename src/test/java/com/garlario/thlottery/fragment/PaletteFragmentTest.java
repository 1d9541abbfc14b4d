package com.garlario.thlottery.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

    private MainChActivity activity;
    private InkPresenter ink;

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** A finger drawing a horizontal line from x1 to x2 at y. */
    private void stroke(float x1, float x2, float y) {
        ink.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y, 0));
        for (float x = x1; x <= x2; x += 20) {
            ink.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        ink.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x2, y, 0));
    }

    /** The colour the board shows at x, y. */
    private int pixel(int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(ink.getWidth(), ink.getHeight(), Bitmap.Config.ARGB_8888);
        ink.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    /** The first view of the type in the latest popup panel. */
    private static <T extends View> T inPopup(Class<T> type, int index) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return find((ViewGroup) popup.getContentView(), type, new int[]{index});
    }

    private static <T extends View> T find(ViewGroup group, Class<T> type, int[] index) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child) && index[0]-- == 0) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type, index);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void drawUndoRedoClearWithBrushSizeAndColourThenSave() throws Exception {
        activity = Robolectric.buildActivity(MainChActivity.class).setup().get();
        click(R.id.ll_tab2);
        ink = MainChActivity.paletteFragment.getInkPresenter();
        InkPresenter.setStrokeWidth(10);
        InkPresenter.setStrokeColor("#000000");

        stroke(20, 200, 60);
        assertEquals(Color.BLACK, pixel(100, 60));
        assertEquals(Color.WHITE, pixel(100, 75));

        click(R.id.iv_brush);
        inPopup(SeekBar.class, 0).setProgress(29);
        assertEquals(30, MainChActivity.paletteFragment.getStrokeWidth());
        click(R.id.iv_circle);
        // the second preset: red
        View red = ((ViewGroup) ((ViewGroup) inPopup(EditText.class, 0).getParent().getParent()).getChildAt(1)).getChildAt(1);
        red.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        stroke(20, 200, 150);
        assertEquals(Color.parseColor("#F44336"), pixel(100, 150));
        assertEquals(Color.parseColor("#F44336"), pixel(100, 162));

        click(R.id.iv_revoke);
        assertEquals(Color.WHITE, pixel(100, 150));
        assertEquals(Color.BLACK, pixel(100, 60));
        click(R.id.iv_restore);
        assertEquals(Color.parseColor("#F44336"), pixel(100, 150));

        click(R.id.iv_save);
        inPopup(EditText.class, 0).setText("my drawing");
        inPopup(Button.class, 1).performClick();
        idle();
        File file = new File(activity.getExternalFilesDir("Pictures"), "my drawing.png");
        assertEquals("已保存到 " + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        byte[] png = Files.readAllBytes(file.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(Color.BLACK, saved.getPixel(100, 60));
        assertEquals(Color.parseColor("#F44336"), saved.getPixel(100, 150));

        click(R.id.iv_clear);
        click(R.id.iv_restore);
        assertEquals(Color.WHITE, pixel(100, 60));
        assertEquals(Color.WHITE, pixel(100, 150));
    }
}
