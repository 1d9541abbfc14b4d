/*
 * Robolectric tests of the drawing-material screen: its first level lists pictures, a picture
 * opens in the large-picture screen, and that screen's download button saves the file. save builds
 * the picture screen from an Intent, taps download and waits for a toast, whose text tells success
 * or failure. downloaded gives the path where a saved picture is expected, so the tests can
 * compare its bytes with the server's copy or check that no file was made.
 */
package com.garlario.thlottery.activity;

import static com.garlario.thlottery.activity.CourseVideoActivityTest.rows;
import static com.garlario.thlottery.activity.CourseVideoActivityTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import apiserver.ApiServer;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MaterialActivityTest extends ApiTest {

    /** Taps the download button of the picture screen and returns the toast it shows. */
    private static String save(Intent intent) throws Exception {
        // The activity is not kept; only its download click and the toast it leads to matter.
        Robolectric.buildActivity(PicDetailActivity.class, intent).setup().get().findViewById(R.id.iv_down).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Any toast ends the wait, so save returns the first message the click produces,
                // whether it reports success or failure.
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        return ShadowToast.getTextOfLatestToast();
    }

    private static File downloaded(String name) {
        // Saved pictures go to a "download" folder under external storage, named after the last
        // segment of the URL.
        return new File(new File(Environment.getExternalStorageDirectory(), "download"), name);
    }

    @Test
    public void aLevelShowsItsPicturesAndAPictureOpensLargeAndIsSaved() throws Exception {
        MaterialActivity activity = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        // level 1 has three pictures; the load-more after the last finds no more
        RecyclerView pictures = rows(activity.getSupportFragmentManager().getFragments().get(0).getView(), 3);
        assertEquals("石膏头像范画", text(pictures.getChildAt(0), R.id.tv_title));
        assertEquals("王川", text(pictures.getChildAt(0), R.id.tv_user_name));
        assertEquals("五官结构", text(pictures.getChildAt(2), R.id.tv_title));

        pictures.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The picture screen gets a fixed title and the image URL of the row.
        assertEquals("素材图片", intent.getStringExtra("title"));
        assertEquals("http://img.meiyuanbang.com/pic/sketch.png", intent.getStringExtra("imgUrl"));
        // The success toast is "保存成功:" followed by the absolute path of the saved file.
        assertEquals("保存成功:" + downloaded("sketch.png").getAbsolutePath(), save(intent));
        // The saved bytes must equal the server's data file for that URL, so the file is the full
        // download.
        assertArrayEquals(Files.readAllBytes(ApiServer.dataFile("pictures/img.meiyuanbang.com/pic/sketch.png").toPath()),
                Files.readAllBytes(downloaded("sketch.png").toPath()));
    }

    @Test
    public void savingAPictureTheServerDoesNotHaveReportsTheFailure() throws Exception {
        // The Intent is built by hand, with a URL that the server has no file for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicDetailActivity.class)
                .putExtra("title", "素材图片").putExtra("imgUrl", "http://img.meiyuanbang.com/pic/gone.png");
        // The server's error message becomes the toast.
        assertEquals("Not Found", save(intent));
        // A failed download must leave no file behind.
        assertFalse(downloaded("gone.png").exists());
    }
}
