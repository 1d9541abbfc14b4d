package com.garlario.thlottery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garlario.thlottery.ForumTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.broadcast.CommonEvent;
import com.garlario.thlottery.fragment.LoginFragment;
import com.garlario.thlottery.fragment.RegisterFragment;
import com.garlario.thlottery.fragment.User20Fragment;
import com.garlario.thlottery.fragment.UserFragment;
import com.garlario.thlottery.fragment.UserGodFragment;
import com.garlario.thlottery.model.litepal.SaveCpBean;
import com.garlario.thlottery.util.PrefUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Register and log in, the "me" pages (UserGod/User/User20Fragment, Main8Activity's drawer) and what they open. */
@RunWith(RobolectricTestRunner.class)
public class MePagesTest extends ForumTest {

    private static final int[] REGISTER = {R.id.et_account, R.id.et_password, R.id.et_confirm_password, R.id.tv_register};
    private static final int[] LOGIN = {R.id.et_user_name, R.id.et_password, R.id.tv_login};

    private String opened;

    /** Types the texts into the form's fields, taps its button (the id after them) and keeps the screen opened. */
    private String submit(LoginRegisterActivity screen, int[] form, String... texts) {
        if (form == REGISTER) {
            ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        }
        View page = page(screen, form == LOGIN ? LoginFragment.class : RegisterFragment.class);
        for (int i = 0; i < texts.length; i++) {
            ((EditText) page.findViewById(form[i])).setText(texts[i]);
        }
        opened = click(page, form[texts.length]);
        return toast();
    }

    private static View openMe() {
        MainJzActivity main = MainJzActivityTest.launch();
        click(root(main), R.id.ll_tab4);
        return page(main, UserGodFragment.class);
    }

    @Test
    public void aNewUserIsSavedWithTheAvatarAndLoggedIn() throws Exception {
        picture("me.png");
        LoginRegisterActivity screen = open(LoginRegisterActivity.class, null);
        page(screen, RegisterFragment.class).findViewById(R.id.iv_photo).performClick();
        pick(screen, 0);
        assertEquals("注册成功", submit(screen, REGISTER, "新用户", "abc123", "abc123"));
        assertEquals("新用户", App.getUserInfo().getUsername());
        assertTrue(App.getUserInfo().getUser_photo().startsWith("file:"));
        assertEquals("MainJzActivity", opened);
        assertTrue(screen.isFinishing());
        assertEquals("登录成功", submit(open(LoginRegisterActivity.class, null), LOGIN, "新用户", "abc123"));
    }

    @Test
    public void anEmptyFieldUnequalPasswordsNoAvatarOrAWrongPairAreRefused() {
        user("小明");
        LoginRegisterActivity screen = open(LoginRegisterActivity.class, null);
        assertEquals("用户名不能为空", submit(screen, REGISTER, " ", "a", "a"));
        assertEquals("密码不能为空", submit(screen, REGISTER, "u", "", "a"));
        assertEquals("请确认密码", submit(screen, REGISTER, "u", "a", " "));
        assertEquals("两次输入的密码不同，请确认你的密码", submit(screen, REGISTER, "u", "a", "b"));
        assertEquals("请上传你的头像", submit(screen, REGISTER, "u", "a", "a"));
        screen = open(LoginRegisterActivity.class, null);
        assertEquals("请输入你的账号", submit(screen, LOGIN, " ", "123456"));
        assertEquals("请输入你的密码", submit(screen, LOGIN, "小明", ""));
        assertEquals("账号或密码错误", submit(screen, LOGIN, "小明", "654321"));
        assertEquals("账号或密码错误", submit(screen, LOGIN, "小红", "123456"));
        assertNull(App.getUserInfo());
    }

    @Test
    public void theMePageOpensItsEntriesOrLoginFirstAndFollowsLoginAndLogout() {
        user("小明");
        View me = openMe();
        for (int entry : new int[]{R.id.rl_my_post, R.id.rl_note, R.id.rl_pic}) {
            assertEquals("LoginRegisterActivity", click(me, entry));
        }
        assertEquals("请先登录", toast());
        assertEquals("FeedBackActivity", click(me, R.id.rl_feed_back));
        assertEquals("AboutActivity", click(me, R.id.rl_about));
        assertEquals("版本 1.0", text(root(open(AboutActivity.class, null)), R.id.tv_version));
        click(me, R.id.rl_chat);
        confirm(R.id.tv_close);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        me.findViewById(R.id.ll_login_status).performClick();
        LoginRegisterActivity login = open(LoginRegisterActivity.class, next());
        assertEquals("登录成功", submit(login, LOGIN, "小明", "123456"));
        assertEquals("MainJzActivity", opened);
        assertTrue(login.isFinishing());
        assertEquals("小明", text(me, R.id.tv_user_name));
        assertEquals("MyPostActivity", click(me, R.id.rl_my_post));
        assertEquals("NotesActivity", click(me, R.id.rl_note));
        assertEquals("MyCollectCpActivity", click(me, R.id.rl_pic));
        assertNull(click(me, R.id.ll_login_status));
        click(me, R.id.tv_logout);
        assertEquals("注销成功", toast());
        assertEquals("未登录", text(me, R.id.tv_user_name));
        assertEquals(View.GONE, me.findViewById(R.id.tv_logout).getVisibility());
    }

    @Test
    public void theCacheSizeIsShownThenClearedAndThePushSwitchIsKept() throws Exception {
        Files.write(new File(App.getmContext().getCacheDir(), "pages").toPath(), new byte[2 << 20]);
        View me = openMe();
        assertEquals("2.00MB", text(me, R.id.tv_cache));
        click(me, R.id.rl_clean_cache);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("0B", text(me, R.id.tv_cache));

        click(me, R.id.ic_push);
        assertEquals("推送已关闭", toast());
        assertFalse(PrefUtils.getBoolean(App.getmContext(), "isPushOpen", true));
        assertEquals(App.getmContext().getString(R.string.ic_push_close), text(openMe(), R.id.ic_push));
    }

    @Test
    public void theOtherMePagesFollowALoginOrLogoutMadeElsewhere() {
        Main8Activity main8 = open(Main8Activity.class, null);
        click(root(main8), R.id.tv_open_menu);
        View[] pages = {main8.findViewById(R.id.ll_menu), page(open(Main9Activity.class, null), UserFragment.class),
                page(open(Main20Activity.class, null), User20Fragment.class)};
        assertEquals("LoginRegisterActivity", click(pages[0], R.id.rl_my_post));
        App.setUserInfo(user("小明"));
        EventBus.getDefault().post(new CommonEvent("登录状态改变"));
        for (View me : pages) {
            assertEquals("小明", text(me, R.id.tv_user_name));
            assertEquals("MyPostActivity", click(me, R.id.rl_my_post));
        }
        click(pages[0], R.id.rl_logout);
        for (View me : pages) {
            assertEquals("未登录", text(me, R.id.tv_user_name));
        }
    }

    @Test
    public void notesAreListedNewestFirstAndKeptOnTheDevice() {
        NotesActivity notes = open(NotesActivity.class, null);
        assertEquals("笔记内容不能为空", type(notes, R.id.et_note, " ", R.id.tv_save));
        assertEquals("保存成功", type(notes, R.id.et_note, "双色球选号", R.id.tv_save));
        type(notes, R.id.et_note, "大乐透追号", R.id.tv_save);
        RecyclerView list = (RecyclerView) open(NotesActivity.class, null).findViewById(R.id.rv_notes);
        assertEquals(2, count(list));
        assertEquals("大乐透追号", text(row(list, 0), R.id.tv_content));
    }

    @Test
    public void collectedRecipesOpenTheirDetailAndOneIsDeletedAfterTheConfirm() {
        for (int id : new int[]{101, 202}) {
            SaveCpBean bean = new SaveCpBean();
            bean.setCpid(id);
            bean.setTitle("菜" + id);
            bean.save();
        }
        RecyclerView list = list(root(open(MyCollectCpActivity.class, null)));
        row(list, 1).performClick();
        Intent detail = next();
        assertEquals(CaiPuDetail2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("202", detail.getStringExtra("id"));
        row(list, 0).performLongClick();
        confirm(R.id.tv_cancel);
        row(list, 0).performLongClick();
        confirm(R.id.tv_confirm);
        assertEquals(1, count(list));
        assertEquals("菜202", text(row(list, 0), R.id.tv_title));
        assertEquals("菜202", DataSupport.findAll(SaveCpBean.class).get(0).getTitle());
    }
}
