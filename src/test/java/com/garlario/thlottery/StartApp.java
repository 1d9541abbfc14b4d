/*
 * Runs one Robolectric test that points the API host at a local server and routes HTTP through it
 * as a proxy. It then builds the chosen activity and lets main-thread work and network answers run
 * for about four seconds. Afterwards it walks the visible view tree, printing each non-empty text,
 * and renders the decor view with native graphics on a 360 by 640 dp xhdpi screen. The server is
 * stopped in a finally block, so a failure while showing the screen does not leave it running.
 */
package com.garlario.thlottery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start on this machine (not a test): starts the activity named by -Dactivity (default
 * .activity.MainActivity) as the launcher does, with the stand-in API server answering the app's
 * requests, lets it settle, prints the texts it shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server choose a free port; the URL and port are then read back from it.
        ApiServer server = ApiServer.start(0);
        System.setProperty("api.host", server.getUrl());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        try {
            show();
        } finally {
            server.stop();
        }
    }

    private void show() throws Exception {
        // A leading dot means a class in the app's package, so .activity.MainActivity becomes the
        // package name followed by that suffix. Any other value is used as a full class name.
        String name = System.getProperty("activity", ".activity.MainActivity");
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ComponentName component = new ComponentName(pkg, name.startsWith(".") ? pkg + name : name);
        // fails here when the manifest does not declare the activity
        RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
        // The main action and launcher category make the activity receive the same intent the
        // launcher would send.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Forty rounds of idling, with 100 ms sleeps between them, give answers that arrive on
        // other threads about four seconds to post their results to the main thread.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + component.getClassName());
        printTexts(root);
        // Measured and laid out again at the current size, so the tree reflects the settled state
        // before drawing. At these qualifiers the screen is 720 by 1280 pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream throws.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A text view's own text is printed before its children are visited. Buttons count as text
        // views, so their labels print too.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
