/*
 * Exercises the community features end to end on Robolectric. Rows are written straight through
 * Bmob's save, and screens are built with open and driven by taps on real views. Each outcome is
 * read back from the latest toast, the next started intent, or the texts of laid-out rows. Screen
 * changes are never followed automatically: click pops the intent a tap started, open builds the
 * target from it, and pick and answer carry activity results back by hand. submit writes the field
 * opened, which is read right after it.
 */
package com.garlario.thlottery.activity;

import static com.garlario.thlottery.activity.MainCpActivityTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.broadcast.CommonEvent;
import com.garlario.thlottery.fragment.HomeCpFragment;
import com.garlario.thlottery.fragment.LoginFragment;
import com.garlario.thlottery.fragment.PostChFragment;
import com.garlario.thlottery.fragment.PostCpFragment;
import com.garlario.thlottery.fragment.PostFragment;
import com.garlario.thlottery.fragment.PostJopFragment;
import com.garlario.thlottery.fragment.RegisterFragment;
import com.garlario.thlottery.fragment.User20Fragment;
import com.garlario.thlottery.fragment.UserFragment;
import com.garlario.thlottery.fragment.UserGodFragment;
import com.garlario.thlottery.model.bmob.Comment;
import com.garlario.thlottery.model.bmob.JobPost;
import com.garlario.thlottery.model.bmob.User;
import com.garlario.thlottery.model.litepal.SaveCpBean;
import com.google.gson.Gson;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The community screens on the Bmob stand-in: register and log in, the "me" pages (UserGod/User/User20Fragment,
 * Main8Activity's drawer) and what they open (notes, about, the recipes collected from their detail), the post
 * lists, writing a post, a post's detail, its pictures' preview and comments, the user's own posts.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends ApiTest {

    /**
     * Field ids in the order submit fills them, then the button id; submit types texts[i] into
     * form[i] and taps form[texts.length], so there must be one text per field.
     */
    private static final int[] REGISTER = {R.id.et_account, R.id.et_password, R.id.et_confirm_password, R.id.tv_register};
    /**
     * submit tells the forms apart by identity, comparing against these arrays, to choose the tab
     * and the page; an equal copy of either array would match neither.
     */
    private static final int[] LOGIN = {R.id.et_user_name, R.id.et_password, R.id.tv_login};

    /** The screen the last submit started. */
    private String opened;

    /** Saves the row as the app does (the answer sets its objectId). */
    static <T extends BmobObject> T save(T row) {
        // idle runs after save so that the callback, and with it the assertion on an error,
        // happens before the row is returned to the caller.
        row.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                assertNull(e);
            }
        });
        idle();
        return row;
    }

    static User user(String name) {
        User user = new User();
        user.setUsername(name);
        // Every user made here shares this password, which the login cases type back.
        user.setPassword("123456");
        return save(user);
    }

    /** Posts "帖子1" (oldest) to "帖子<count>" by the user, with the texts name1 to name<count>. */
    private static void posts(User user, int count, boolean sport) {
        // Posts are saved one at a time in order, so "帖子<count>" is the newest; with count 12 a
        // newest-first list starts with content "小明12".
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
    private static File picture(String name) throws IOException {
        // Uses the public Pictures folder on external storage; mkdirs creates it on first use, and
        // its result is ignored because the folder may already exist.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        // Files.write replaces any file of the same name, so calling picture twice with one name
        // leaves a single file.
        return Files.write(file.toPath(), Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0)).toFile();
    }

    /** Runs the picker the caller has just started: taps the cells, then done in multiple mode. */
    private static void pick(Activity caller, int... cells) {
        // The read permission is granted first so the picker lists the pictures instead of asking
        // for access.
        shadowOf(caller.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // This pops the request the caller recorded, so it must run once for each started picker;
        // the same intent is later used to deliver the result.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        ImageGridActivity picker = open(ImageGridActivity.class, request);
        // The picker's views are reached by position: child 0 of the layout is the top bar, whose
        // child 1 is the done button, and child 1 is the grid of pictures.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int cell : cells) {
            ((GridView) root.getChildAt(1)).performItemClick(null, cell, cell);
        }
        // A tap on a cell can finish the picker by itself, so done is tapped only while the picker
        // is still open.
        if (!picker.isFinishing()) {
            ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        }
        // Hands the picker's result back to the caller.
        answer(caller, request, picker);
    }

    /** Hands the result the screen finished with back to the caller that started it with the request. */
    private static void answer(Activity caller, Intent request, Activity screen) {
        // receiveResult routes the result to the caller's onActivityResult for the matching
        // request, with the code and data the screen set.
        shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    static <A extends Activity> A open(Class<A> type, Intent intent) {
        // idle after setup lets work posted during creation run before the screen is used.
        A screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    private static Intent next() {
        // Each call removes the intent it returns, so a second call without a new start gives
        // null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the view and tells the simple class name of the screen it started (null when none). */
    private static String click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
        Intent intent = next();
        // The regex strips everything up to the last dot, so
        // "com.garlario.thlottery.activity.MyPostActivity" becomes "MyPostActivity".
        return intent == null ? null : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** Types the text into the field, taps the button and tells the toast shown. */
    static String type(Activity screen, int field, String text, int button) {
        ((EditText) screen.findViewById(field)).setText(text);
        // The button is found from the decor view, so it may sit anywhere in the window. The
        // latest toast may come from an earlier step if this tap shows none.
        click(root(screen), button);
        return toast();
    }

    /** Taps the button of the dialog shown last. */
    private static void confirm(int button) {
        // A dialog's buttons live in its own window, not in the activity's, so they are looked up
        // from the dialog's decor view.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
    }

    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view of the host's page of this class. */
    private static View page(FragmentActivity host, Class<? extends Fragment> type) {
        // Returns the first fragment of the type among those the manager holds now, so a pager
        // page not yet created cannot be found.
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // The error is an AssertionError, so a missing page fails the test like any other
        // assertion.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(View root) {
        return (RecyclerView) root.findViewById(R.id.rv_content);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a layout; measuring at the current size and laying out at
        // once brings the row in, so a view holder exists for the position.
        list.scrollToPosition(position);
        list.measure(MeasureSpec.makeMeasureSpec(list.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(list.getHeight(), MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Shows the last row, as the user scrolls down, and lets the next page come. */
    private static void showLast(RecyclerView list) {
        // The list must already hold a row, since position count - 1 is read.
        row(list, count(list) - 1);
        // idle lets the load-more request started by reaching the end, and its reply, run before
        // the count is read.
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view under root that shows the text. */
    private static View withText(View root, String text) {
        // contentEquals compares against the CharSequence itself, so spanned text matches as well;
        // the search is depth first and returns the first match in child order, or null.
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

    /** Types the texts into the form's fields and taps its button (the id after them). */
    private String submit(LoginRegisterActivity screen, int[] form, String... texts) {
        // Register fields are on the second tab, so that tab is selected first to bring its page
        // up.
        if (form == REGISTER) {
            ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        }
        View page = page(screen, form == LOGIN ? LoginFragment.class : RegisterFragment.class);
        for (int i = 0; i < texts.length; i++) {
            ((EditText) page.findViewById(form[i])).setText(texts[i]);
        }
        // The button follows the typed fields in the array; the simple name of the screen it
        // starts goes into opened, and the toast is returned.
        opened = click(page, form[texts.length]);
        return toast();
    }

    private static View openMe() {
        MainJzActivity main = MainJzActivityTest.launch();
        // Tab 4 of this host brings up the UserGodFragment page that the next line looks up.
        click(root(main), R.id.ll_tab4);
        return page(main, UserGodFragment.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewUserIsSavedWithTheAvatarAndLoggedIn() throws Exception {
        picture("me.png");
        LoginRegisterActivity screen = open(LoginRegisterActivity.class, null);
        ImageView photo = (ImageView) page(screen, RegisterFragment.class).findViewById(R.id.iv_photo);
        photo.performClick();
        // The picker result is fed back to the login screen, so the register page shows the
        // picture.
        pick(screen, 0);
        // the picked one-pixel picture replaces the default circle
        assertEquals(1, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        assertEquals("注册成功", submit(screen, REGISTER, "新用户", "abc123", "abc123"));
        assertEquals("新用户", App.getUserInfo().getUsername());
        // The saved photo is a file: URI pointing at the locally picked picture.
        assertTrue(App.getUserInfo().getUser_photo().startsWith("file:"));
        assertEquals("MainJzActivity", opened);
        assertTrue(screen.isFinishing());
        final ImageView avatar = (ImageView) openMe().findViewById(R.id.iv_photo);
        // Glide fills the avatar later; once a GlideDrawable is in place, the saved photo has
        // loaded into the me page.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return avatar.getDrawable() instanceof GlideDrawable;
            }
        });
        assertEquals("登录成功", submit(open(LoginRegisterActivity.class, null), LOGIN, "新用户", "abc123"));
    }

    @Test
    public void anEmptyFieldUnequalPasswordsNoAvatarOrAWrongPairAreRefused() {
        user("小明");
        LoginRegisterActivity screen = open(LoginRegisterActivity.class, null);
        // Each submit trips one rule on the same screen, in the order the app checks them. A lone
        // space counts as empty, and the avatar rule comes last because no picture was picked.
        assertEquals("用户名不能为空", submit(screen, REGISTER, " ", "a", "a"));
        assertEquals("密码不能为空", submit(screen, REGISTER, "u", "", "a"));
        assertEquals("请确认密码", submit(screen, REGISTER, "u", "a", " "));
        assertEquals("两次输入的密码不同，请确认你的密码", submit(screen, REGISTER, "u", "a", "b"));
        assertEquals("请上传你的头像", submit(screen, REGISTER, "u", "a", "a"));
        screen = open(LoginRegisterActivity.class, null);
        assertEquals("请输入你的账号", submit(screen, LOGIN, " ", "123456"));
        assertEquals("请输入你的密码", submit(screen, LOGIN, "小明", ""));
        // A wrong password and an unknown name give the same message.
        assertEquals("账号或密码错误", submit(screen, LOGIN, "小明", "654321"));
        assertEquals("账号或密码错误", submit(screen, LOGIN, "小红", "123456"));
        assertNull(App.getUserInfo());
        // the row holds a salted hash, not the password
        final List<User> found = new ArrayList<>();
        BmobQuery<User> query = new BmobQuery<>();
        query.addWhereEqualTo("username", "小明");
        // The backend is queried directly; the listener fills found, and idle lets it run before
        // the size is checked.
        query.findObjects(new FindListener<User>() {
            @Override
            public void done(List<User> list, BmobException e) {
                found.addAll(list);
            }
        });
        idle();
        assertEquals(1, found.size());
        // Serializing the whole row with Gson and searching for "123456" shows that no field holds
        // the plain password.
        assertFalse(new Gson().toJson(found.get(0)).contains("123456"));
    }

    @Test
    public void theMePageOpensItsEntriesOrLoginFirstAndFollowsLoginAndLogout() {
        user("小明");
        View me = openMe();
        // While logged out, each of these entries starts the login screen instead, and a toast
        // gives the reason.
        for (int entry : new int[]{R.id.rl_my_post, R.id.rl_note, R.id.rl_pic}) {
            assertEquals("LoginRegisterActivity", click(me, entry));
        }
        assertEquals("请先登录", toast());
        assertEquals("FeedBackActivity", click(me, R.id.rl_feed_back));
        assertEquals("AboutActivity", click(me, R.id.rl_about));
        assertEquals("版本 1.0", text(root(open(AboutActivity.class, null)), R.id.tv_version));
        // The chat entry shows a dialog, which is closed through its own tv_close.
        click(me, R.id.rl_chat);
        confirm(R.id.tv_close);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        me.findViewById(R.id.ll_login_status).performClick();
        // The status tap started the login screen; next() takes that intent, and the screen is
        // built from it.
        LoginRegisterActivity login = open(LoginRegisterActivity.class, next());
        assertEquals("登录成功", submit(login, LOGIN, "小明", "123456"));
        assertEquals("MainJzActivity", opened);
        assertTrue(login.isFinishing());
        assertEquals("小明", text(me, R.id.tv_user_name));
        assertEquals("MyPostActivity", click(me, R.id.rl_my_post));
        assertEquals("NotesActivity", click(me, R.id.rl_note));
        assertEquals("MyCollectCpActivity", click(me, R.id.rl_pic));
        // Once logged in, tapping the status area starts no screen, so click returns null.
        assertNull(click(me, R.id.ll_login_status));
        click(me, R.id.tv_logout);
        assertEquals("注销成功", toast());
        assertEquals("未登录", text(me, R.id.tv_user_name));
        // After logout the logout control is hidden.
        assertEquals(View.GONE, me.findViewById(R.id.tv_logout).getVisibility());
    }

    @Test
    public void theCacheSizeIsShownThenClearedAndThePushSwitchIsKept() throws Exception {
        // 2 << 20 is 2,097,152 bytes, written into the app cache folder, which the cache entry
        // shows as "2.00MB".
        Files.write(new File(App.getmContext().getCacheDir(), "pages").toPath(), new byte[2 << 20]);
        View me = openMe();
        assertEquals("2.00MB", text(me, R.id.tv_cache));
        click(me, R.id.rl_clean_cache);
        // The dialog's confirm button is found by its text "确定".
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("0B", text(me, R.id.tv_cache));

        click(me, R.id.ic_push);
        assertEquals("推送已关闭", toast());
        // A freshly opened me page still shows the closed icon, so the switch's state outlives the
        // page that changed it.
        assertEquals(App.getmContext().getString(R.string.ic_push_close), text(openMe(), R.id.ic_push));
    }

    @Test
    public void theOtherMePagesFollowALoginOrLogoutMadeElsewhere() {
        // Three me pages in different hosts: the drawer menu of Main8Activity, and the user
        // fragments of Main9Activity and Main20Activity.
        Main8Activity main8 = open(Main8Activity.class, null);
        click(root(main8), R.id.tv_open_menu);
        View[] pages = {main8.findViewById(R.id.ll_menu), page(open(Main9Activity.class, null), UserFragment.class),
                page(open(Main20Activity.class, null), User20Fragment.class)};
        assertEquals("LoginRegisterActivity", click(pages[0], R.id.rl_my_post));
        App.setUserInfo(user("小明"));
        // The login is set directly and announced with the event "登录状态改变"; none of the pages was
        // tapped, so each updates from that event alone.
        EventBus.getDefault().post(new CommonEvent("登录状态改变"));
        for (View me : pages) {
            assertEquals("小明", text(me, R.id.tv_user_name));
            assertEquals("MyPostActivity", click(me, R.id.rl_my_post));
        }
        // A logout from the drawer must reset all three pages.
        click(pages[0], R.id.rl_logout);
        for (View me : pages) {
            assertEquals("未登录", text(me, R.id.tv_user_name));
        }
    }

    @Test
    public void notesAreListedNewestFirstAndKeptOnTheDevice() {
        NotesActivity notes = open(NotesActivity.class, null);
        // A blank note is refused with a toast. Of the two saved notes, the later one comes first
        // in a freshly opened list of 2.
        assertEquals("笔记内容不能为空", type(notes, R.id.et_note, " ", R.id.tv_save));
        assertEquals("保存成功", type(notes, R.id.et_note, "双色球选号", R.id.tv_save));
        type(notes, R.id.et_note, "大乐透追号", R.id.tv_save);
        RecyclerView list = (RecyclerView) open(NotesActivity.class, null).findViewById(R.id.rv_notes);
        assertEquals(2, count(list));
        assertEquals("大乐透追号", text(row(list, 0), R.id.tv_content));
    }

    /** Opens the recipe the tapped row started, taps its collect control and tells the toast shown. */
    private static String collect(Intent intent) throws Exception {
        final CaiPuDetail2Activity detail = open(CaiPuDetail2Activity.class, intent);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // An empty title means the recipe has not arrived yet; waiting keeps the collect
                // tap from acting before the detail is loaded.
                return !text(root(detail), R.id.tv_title).isEmpty();
            }
        });
        click(root(detail), R.id.tv_collect);
        return toast();
    }

    @Test
    public void recipesCollectedFromTheirDetailAreListedOpenTheirDetailAndOneIsDeletedAfterTheConfirm() throws Exception {
        App.setUserInfo(user("小明"));
        FragmentActivity main = open(MainCpActivity.class, null);
        View search = page(main, HomeCpFragment.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("鸡");
        // The search for "鸡" puts 宫保鸡丁 first; the second recipe collected is the first row of
        // category 1.
        click(search, R.id.tv_search);
        waitForRows(list(search));
        row(list(search), 0).performClick();
        assertEquals("收藏成功", collect(next()));
        Intent category = new Intent().putExtra("mId", "1").putExtra("title", "家常菜");
        RecyclerView recipes = list(root(open(CaiPuListActivity.class, category)));
        waitForRows(recipes);
        row(recipes, 0).performClick();
        assertEquals("收藏成功", collect(next()));

        click(root(main), R.id.ll_tab5);
        assertEquals("MyCollectCpActivity", click(page(main, UserGodFragment.class), R.id.rl_pic));
        RecyclerView list = list(root(open(MyCollectCpActivity.class, null)));
        assertEquals(2, count(list));
        // Rows come in collection order: 宫保鸡丁 first, then the category recipe, whose id is "201".
        assertEquals("宫保鸡丁", text(row(list, 0), R.id.tv_title));
        row(list, 1).performClick();
        Intent detail = next();
        assertEquals(CaiPuDetail2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("id"));
        // The first long press is cancelled and nothing is deleted. The second is confirmed and
        // removes row 0 both from the list and from the LitePal table, leaving 红烧肉 in each.
        row(list, 0).performLongClick();
        confirm(R.id.tv_cancel);
        row(list, 0).performLongClick();
        confirm(R.id.tv_confirm);
        assertEquals(1, count(list));
        assertEquals("红烧肉", text(row(list, 0), R.id.tv_title));
        assertEquals("红烧肉", DataSupport.findAll(SaveCpBean.class).get(0).getTitle());
    }

    private static FragmentActivity host(Class<? extends FragmentActivity> type, int tab) {
        FragmentActivity main = open(type, null);
        click(root(main), tab);
        return main;
    }

    private static String content(RecyclerView list, int position) {
        return text(row(list, position), R.id.tv_content);
    }

    @Test
    public void eachListShowsNewestFirstTenAtATimeAndWritingNeedsALogin() {
        posts(user("小红"), 1, false);
        posts(user("小明"), 12, true);
        FragmentActivity[] hosts = {host(MainJzActivity.class, R.id.ll_tab2), host(MainChActivity.class, R.id.ll_tab1),
                host(MainCpActivity.class, R.id.ll_tab3), open(PostActivity.class, null), host(Main8Activity.class, R.id.ll_tab3)};
        View[] pages = {page(hosts[0], PostJopFragment.class), page(hosts[1], PostChFragment.class),
                page(hosts[2], PostCpFragment.class), root(hosts[3]), page(hosts[4], PostFragment.class)};
        for (int i = 0; i < pages.length; i++) {
            // The first three pages list posts from position 0, while PostActivity and
            // Main8Activity's page have one extra row first, so counts and positions shift by
            // head.
            int head = i < 3 ? 0 : 1;
            RecyclerView list = list(pages[i]);
            // 13 posts in all: 小红's single post saved first, then 小明's 12. Newest first, in tens,
            // the lists show 10 rows, then 13 after paging, ending with 小红1. PostFragment keeps
            // 12, ending with 小明1.
            assertEquals(head + 10, count(list));
            assertEquals("小明12", content(list, head));
            // Two scrolls: the first fetches the second page, and the second reaches the end
            // again, which must add nothing.
            showLast(list);
            showLast(list);
            // PostFragment keeps only the sport posts: "小红1" is not one.
            assertEquals(head + (i == 4 ? 12 : 13), count(list));
            assertEquals(i == 4 ? "小明1" : "小红1", content(list, count(list) - 1));
            // While logged out, each list's write button starts the login screen.
            assertEquals("LoginRegisterActivity", click(pages[i], R.id.iv_post));
        }
        // A new sport post is saved, then Main8Activity's onActivityResult is called with
        // CODE_WRITE_POST as the result code. The page reloads from page one, so 小刚1 sits right
        // after the head and the count is back to 1 + 10.
        posts(user("小刚"), 1, true);
        ((Main8Activity) hosts[4]).onActivityResult(0, Main8Activity.CODE_WRITE_POST, null);
        idle();
        assertEquals(1 + 10, count(list(pages[4])));
        assertEquals("小刚1", content(list(pages[4]), 1));
    }

    @Test
    public void aWrittenPostWithItsImagesShowsInTheListItCameFrom() throws Exception {
        App.setUserInfo(user("小明"));
        picture("a.png");
        picture("b.png");
        FragmentActivity main = host(MainJzActivity.class, R.id.ll_tab2);
        page(main, PostJopFragment.class).findViewById(R.id.iv_post).performClick();
        // The list starts the write screen for a result; the request intent is kept so the result
        // can be handed back later.
        Intent write = shadowOf(main).getNextStartedActivityForResult().intent;
        WritePostActivity screen = open(WritePostActivity.class, write);
        RecyclerView images = (RecyclerView) screen.findViewById(R.id.rv_image);
        // One row beyond the pictures is the add cell, which is row 0 while nothing is picked;
        // after picking two the list holds 2 + 1 rows.
        row(images, 0).performClick();
        pick(screen, 0, 1);
        assertEquals(2 + 1, count(images));
        row(images, 1).performClick();
        Intent preview = shadowOf(screen).getNextStartedActivityForResult().intent;
        ImagePreviewDelActivity del = open(ImagePreviewDelActivity.class, preview);
        withText(root(del), "删除").performClick();
        del.onBackPressed();
        // The preview screen deletes one picture and goes back; its result goes to the write
        // screen, which drops that picture, leaving 1 + 1 rows.
        answer(screen, preview, del);
        assertEquals(1 + 1, count(images));

        // A title alone is refused. The content is then typed on the same screen with the title
        // kept, and the post succeeds.
        assertEquals("内容不能为空", type(screen, R.id.et_title, "周末兼职", R.id.tv_post));
        assertEquals("发表成功", type(screen, R.id.et_content, "商场促销两天", R.id.tv_post));
        // The write screen's result goes back to the list host, whose list then has the new post
        // at row 0 with one picture in its nine grid.
        answer(main, write, screen);
        View row = row(list(page(main, PostJopFragment.class)), 0);
        assertEquals("周末兼职", text(row, R.id.id_title));
        assertEquals("商场促销两天", text(row, R.id.tv_content));
        assertEquals(1, count((RecyclerView) row.findViewById(R.id.rv_nine)));
    }

    /** Opens the post's detail with all its comments in. */
    private static PostDetailActivity openAll(Intent intent) {
        PostDetailActivity detail = open(PostDetailActivity.class, intent);
        // Two scrolls to the end: the first loads the remaining comments, the second checks that
        // no more come.
        showLast(list(root(detail)));
        showLast(list(root(detail)));
        return detail;
    }

    private static String lastFloor(PostDetailActivity detail) {
        RecyclerView comments = list(root(detail));
        return text(row(comments, count(comments) - 1), R.id.tv_floor);
    }

    @Test
    public void theDetailShowsThePostItsImagesAndCommentsAndNewCommentsCountTheFloorsUp() throws Exception {
        JobPost post = new JobPost();
        post.setTitle("开奖讨论");
        post.setCommoent_num("0");
        // content_image is a JSON array of objects with a url, here the file URIs of two local
        // pictures.
        post.setContent_image("[{\"url\":\"" + picture("a.png").toURI() + "\"},{\"url\":\"" + picture("b.png").toURI() + "\"}]");
        save(post);
        // Twelve comments with floors 1 to 12; the detail shows them newest first, ten at a time,
        // below the post row, so row 1 reads "12楼".
        for (int i = 1; i <= 12; i++) {
            Comment comment = new Comment();
            comment.setPostId(post.getObjectId());
            comment.setContent("评论" + i);
            comment.setFloor(i);
            save(comment);
        }
        // Row 1 is the post itself, after the head row of PostActivity's list.
        View row = row(list(root(open(PostActivity.class, null))), 1);
        row((RecyclerView) row.findViewById(R.id.rv_nine), 1).performClick();
        // Tapping the second picture opens the viewer on it, labelled "2/2".
        assertEquals("2/2", text(root(open(NineImageDetaiActivity.class, next())), R.id.tv_current_image));
        row.performClick();
        Intent intent = next();
        PostDetailActivity detail = open(PostDetailActivity.class, intent);
        RecyclerView comments = list(root(detail));
        View head = row(comments, 0);
        assertEquals("开奖讨论", text(head, R.id.tv_title));
        ViewGroup grid = (ViewGroup) head.findViewById(R.id.nine_post_img);
        assertEquals(2, grid.getChildCount());
        grid.getChildAt(1).performClick();
        ImagePreviewActivity preview = open(ImagePreviewActivity.class, next());
        assertNotNull(withText(root(preview), "2/2"));
        // The pager is reached by position: the first child of the content root, then its first
        // child.
        final ViewPager pages = (ViewPager) ((ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(0);
        assertEquals(1, pages.getCurrentItem());
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Ready only when both pages exist and each page's ImageView holds a
                // GlideDrawable, that is, when both pictures have loaded.
                for (int i = 0; i < pages.getChildCount(); i++) {
                    if (!(((ImageView) pages.getChildAt(i)).getDrawable() instanceof GlideDrawable)) {
                        return false;
                    }
                }
                return pages.getChildCount() == 2;
            }
        });
        // Tapping a page closes the preview.
        pages.getChildAt(0).performClick();
        assertTrue(preview.isFinishing());
        assertEquals(1 + 10, count(comments));
        assertEquals("12楼", text(row(comments, 1), R.id.tv_floor));
        // While logged out, the comment is refused with a toast.
        assertEquals("请先登录!", type(detail, R.id.et_comment, "沙发", R.id.tv_comment));

        App.setUserInfo(user("小明"));
        // The detail is reopened after login with all twelve comments loaded, so new floors count
        // up from 12: 沙发 gets 13 and 板凳 gets 14.
        detail = openAll(intent);
        assertEquals("评论内容不能为空", type(detail, R.id.et_comment, " ", R.id.tv_comment));
        assertEquals("评论成功", type(detail, R.id.et_comment, "沙发", R.id.tv_comment));
        type(detail, R.id.et_comment, "板凳", R.id.tv_comment);
        assertEquals("14楼", lastFloor(detail));
        // A fresh screen reads the floors saved so far, so the next comment gets 15.
        detail = openAll(intent);
        type(detail, R.id.et_comment, "地板", R.id.tv_comment);
        assertEquals("15楼", lastFloor(detail));
    }

    @Test
    public void myPostsComeByUserTenAtATimeAndOneIsDeletedAfterTheConfirm() {
        User me = user("我");
        posts(me, 12, true);
        // Three posts by another user show that the list holds only the logged-in user's posts.
        posts(user("他"), 3, true);
        App.setUserInfo(me);
        RecyclerView list = list(root(open(MyPostActivity.class, null)));
        // Newest first in pages of ten: 10 rows at first, then 12 after one scroll.
        assertEquals(10, count(list));
        assertEquals("帖子12", text(row(list, 0), R.id.id_title));
        showLast(list);
        assertEquals(12, count(list));
        assertEquals("我1", content(list, 11));

        row(list, 0).performLongClick();
        confirm(R.id.tv_cancel);
        row(list, 0).performLongClick();
        confirm(R.id.tv_confirm);
        // Deleting row 0, 帖子12, moves 我11 to the top. A new screen paged to the end shows 11 rows,
        // so the row is gone from the backend too.
        assertEquals("删除成功!", toast());
        assertEquals("我11", content(list, 0));
        list = list(root(open(MyPostActivity.class, null)));
        showLast(list);
        assertEquals(11, count(list));
    }
}
