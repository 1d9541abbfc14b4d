package com.garlario.thlottery;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.garlario.thlottery.model.bmob.JobPost;
import com.garlario.thlottery.model.bmob.User;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Base of the community tests: Bmob rows, pictures to pick, screens to open and what they show. */
public abstract class ForumTest extends ApiTest {

    /** Saves the row as the app does (the answer sets its objectId). */
    protected static <T extends BmobObject> T save(T row) {
        row.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                assertNull(e);
            }
        });
        idle();
        return row;
    }

    protected static User user(String name) {
        User user = new User();
        user.setUsername(name);
        user.setPassword("123456");
        return save(user);
    }

    /** Posts "帖子1" (oldest) to "帖子<count>" by the user, with the texts name1 to name<count>. */
    protected static void posts(User user, int count, boolean sport) {
        for (int i = 1; i <= count; i++) {
            JobPost post = new JobPost();
            post.setUserid(user.getObjectId());
            post.setUsername(user.getUsername());
            post.setTitle("帖子" + i);
            post.setContent(user.getUsername() + i);
            post.setCommoent_num("0");
            post.setSport(sport);
            save(post);
        }
    }

    /** A one-pixel PNG in the Pictures folder, where the image picker looks. */
    protected static File picture(String name) throws IOException {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0));
        }
        return file;
    }

    /** Runs the picker the caller has just started: taps the cells, then done in multiple mode. */
    protected static void pick(Activity caller, int... cells) {
        shadowOf(caller.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        ImageGridActivity picker = open(ImageGridActivity.class, started.intent);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int cell : cells) {
            ((GridView) root.getChildAt(1)).performItemClick(null, cell, cell);
        }
        if (!picker.isFinishing()) {
            ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        }
        shadowOf(caller).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    protected static <A extends Activity> A open(Class<A> type, Intent intent) {
        A screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    /** The intent of the screen started last, taken off the list. */
    protected static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the view and tells the simple class name of the screen it started (null when none). */
    protected static String click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
        Intent intent = next();
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    protected static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static <F extends Fragment> F fragment(FragmentActivity host, Class<F> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static View page(FragmentActivity host, Class<? extends Fragment> type) {
        return fragment(host, type).getView();
    }

    protected static RecyclerView list(View root) {
        return (RecyclerView) root.findViewById(R.id.rv_content);
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(MeasureSpec.makeMeasureSpec(list.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(list.getHeight(), MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Shows the last row, as the user scrolls down, and lets the next page come. */
    protected static void showLast(RecyclerView list) {
        row(list, count(list) - 1);
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view under root that shows the text. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
