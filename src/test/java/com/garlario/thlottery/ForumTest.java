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
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Base of the community tests: Bmob rows, pictures, screens to open and what they show. */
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
        return Files.write(file.toPath(), Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0)).toFile();
    }

    /** Runs the picker the caller has just started: taps the cells, then done in multiple mode. */
    protected static void pick(Activity caller, int... cells) {
        shadowOf(caller.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        ImageGridActivity picker = open(ImageGridActivity.class, request);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int cell : cells) {
            ((GridView) root.getChildAt(1)).performItemClick(null, cell, cell);
        }
        if (!picker.isFinishing()) {
            ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        }
        answer(caller, request, picker);
    }

    /** Hands the result the screen finished with back to the caller that started it with the request. */
    protected static void answer(Activity caller, Intent request, Activity screen) {
        shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    protected static <A extends Activity> A open(Class<A> type, Intent intent) {
        A screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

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

    /** Types the text into the field, taps the button and tells the toast shown. */
    protected static String type(Activity screen, int field, String text, int button) {
        ((EditText) screen.findViewById(field)).setText(text);
        click(root(screen), button);
        return toast();
    }

    /** Taps the button of the dialog shown last. */
    protected static void confirm(int button) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    protected static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view of the host's page of this class. */
    protected static View page(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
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
