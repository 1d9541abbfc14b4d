/*
 * Opens LoginRegisterActivity, finds its RegisterFragment and hands it a PNG written into the
 * app's files dir, as if the image picker had returned it. One test checks that a large photo is
 * shown reduced but still at least the avatar view's size. The other starts registration, then
 * destroys the screen before the main looper runs, and checks that no user was stored. open must
 * run before pick, because pick calls onActivityResult on the fragment that open found.
 */
package com.garlario.thlottery.fragment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.LoginRegisterActivity;
import com.garlario.thlottery.app.App;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** 注册 (LoginRegisterActivity's second tab): the avatar picked from a photo, and leaving while it registers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterFragmentTest {

    private ActivityController<LoginRegisterActivity> screen;
    private RegisterFragment register;

    @Test
    public void aCameraSizedPhotoIsDecodedAtTheAvatarsSize() throws Exception {
        open();
        // 3000x2000 is far larger than the avatar view, so the shown bitmap must be narrower than
        // 3000 while still covering the view in both dimensions.
        pick(photo(3000, 2000));
        ImageView avatar = (ImageView) register.getView().findViewById(R.id.iv_photo);
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        assertTrue(shown.getWidth() + "x" + shown.getHeight(), shown.getWidth() < 3000
                && shown.getWidth() >= avatar.getWidth() && shown.getHeight() >= avatar.getHeight());
    }

    @Test
    public void leavingTheScreenWhileTheAvatarUploadsRegistersNobodyAndKeepsTheAppUp() throws Exception {
        open();
        // A 10x10 photo keeps decoding trivial, so this test is only about the lifecycle.
        pick(photo(10, 10));
        View page = register.getView();
        ((EditText) page.findViewById(R.id.et_account)).setText("新用户");
        ((EditText) page.findViewById(R.id.et_password)).setText("abc123");
        ((EditText) page.findViewById(R.id.et_confirm_password)).setText("abc123");
        page.findViewById(R.id.tv_register).performClick();
        // The screen is destroyed before idling, so any callbacks the register click queued run
        // against a destroyed activity; the test needs them to finish without throwing and without
        // setting a user.
        screen.pause().stop().destroy();
        idle();
        assertNull(App.getUserInfo());
    }

    private void open() {
        screen = Robolectric.buildActivity(LoginRegisterActivity.class).setup();
        idle();
        // If several RegisterFragment instances are listed, the last one wins; if there are none,
        // register stays null.
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RegisterFragment) {
                register = (RegisterFragment) fragment;
            }
        }
    }

    /** Hands the fragment the photo as the image picker does. */
    private void pick(File photo) {
        // Only path is filled in on the item; every other field stays at its default.
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        register.onActivityResult(100, 1004, new Intent().putExtra("extra_result_items", items));
    }

    private static File photo(int width, int height) throws Exception {
        // Each call overwrites the same photo.png; PNG is lossless, so the quality argument 100
        // has no effect.
        File file = new File(App.getmContext().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void idle() {
        // Runs every task already queued on the main looper without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
