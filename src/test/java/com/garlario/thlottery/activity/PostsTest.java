package com.garlario.thlottery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garlario.thlottery.ForumTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.fragment.PostChFragment;
import com.garlario.thlottery.fragment.PostCpFragment;
import com.garlario.thlottery.fragment.PostFragment;
import com.garlario.thlottery.fragment.PostJopFragment;
import com.garlario.thlottery.model.bmob.Comment;
import com.garlario.thlottery.model.bmob.JobPost;
import com.garlario.thlottery.model.bmob.User;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The post lists, writing a post, a post's detail and comments, the user's own posts. */
@RunWith(RobolectricTestRunner.class)
public class PostsTest extends ForumTest {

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
            int head = i < 3 ? 0 : 1;
            RecyclerView list = list(pages[i]);
            assertEquals(head + 10, count(list));
            assertEquals("小明12", content(list, head));
            showLast(list);
            showLast(list);
            // PostFragment keeps only the sport posts: "小红1" is not one.
            assertEquals(head + (i == 4 ? 12 : 13), count(list));
            assertEquals(i == 4 ? "小明1" : "小红1", content(list, count(list) - 1));
            assertEquals("LoginRegisterActivity", click(pages[i], R.id.iv_post));
        }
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
        Intent write = shadowOf(main).getNextStartedActivityForResult().intent;
        WritePostActivity screen = open(WritePostActivity.class, write);
        RecyclerView images = (RecyclerView) screen.findViewById(R.id.rv_image);
        row(images, 0).performClick();
        pick(screen, 0, 1);
        assertEquals(2 + 1, count(images));
        row(images, 1).performClick();
        Intent preview = shadowOf(screen).getNextStartedActivityForResult().intent;
        ImagePreviewDelActivity del = open(ImagePreviewDelActivity.class, preview);
        withText(root(del), "删除").performClick();
        del.onBackPressed();
        answer(screen, preview, del);
        assertEquals(1 + 1, count(images));

        assertEquals("内容不能为空", type(screen, R.id.et_title, "周末兼职", R.id.tv_post));
        assertEquals("发表成功", type(screen, R.id.et_content, "商场促销两天", R.id.tv_post));
        assertTrue(screen.isFinishing());
        answer(main, write, screen);
        View row = row(list(page(main, PostJopFragment.class)), 0);
        assertEquals("周末兼职", text(row, R.id.id_title));
        assertEquals("商场促销两天", text(row, R.id.tv_content));
        assertEquals(1, count((RecyclerView) row.findViewById(R.id.rv_nine)));
    }

    /** Opens the post's detail with all its comments in. */
    private static PostDetailActivity openAll(Intent intent) {
        PostDetailActivity detail = open(PostDetailActivity.class, intent);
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
        post.setContent_image("[{\"url\":\"" + picture("a.png").toURI() + "\"},{\"url\":\"" + picture("b.png").toURI() + "\"}]");
        save(post);
        for (int i = 1; i <= 12; i++) {
            Comment comment = new Comment();
            comment.setPostId(post.getObjectId());
            comment.setContent("评论" + i);
            comment.setFloor(i);
            save(comment);
        }
        View row = row(list(root(open(PostActivity.class, null))), 1);
        row((RecyclerView) row.findViewById(R.id.rv_nine), 1).performClick();
        assertEquals("2/2", text(root(open(NineImageDetaiActivity.class, next())), R.id.tv_current_image));
        row.performClick();
        Intent intent = next();
        PostDetailActivity detail = open(PostDetailActivity.class, intent);
        RecyclerView comments = list(root(detail));
        View head = row(comments, 0);
        assertEquals("开奖讨论", text(head, R.id.tv_title));
        assertEquals(2, ((ViewGroup) head.findViewById(R.id.nine_post_img)).getChildCount());
        assertEquals(1 + 10, count(comments));
        assertEquals("12楼", text(row(comments, 1), R.id.tv_floor));
        assertEquals("请先登录!", type(detail, R.id.et_comment, "沙发", R.id.tv_comment));

        App.setUserInfo(user("小明"));
        detail = openAll(intent);
        assertEquals("评论内容不能为空", type(detail, R.id.et_comment, " ", R.id.tv_comment));
        assertEquals("评论成功", type(detail, R.id.et_comment, "沙发", R.id.tv_comment));
        type(detail, R.id.et_comment, "板凳", R.id.tv_comment);
        assertEquals("14楼", lastFloor(detail));
        detail = openAll(intent);
        type(detail, R.id.et_comment, "地板", R.id.tv_comment);
        assertEquals("15楼", lastFloor(detail));
    }

    @Test
    public void myPostsComeByUserTenAtATimeAndOneIsDeletedAfterTheConfirm() {
        User me = user("我");
        posts(me, 12, true);
        posts(user("他"), 3, true);
        App.setUserInfo(me);
        RecyclerView list = list(root(open(MyPostActivity.class, null)));
        assertEquals(10, count(list));
        assertEquals("帖子12", text(row(list, 0), R.id.id_title));
        showLast(list);
        assertEquals(12, count(list));
        assertEquals("我1", content(list, 11));

        row(list, 0).performLongClick();
        confirm(R.id.tv_cancel);
        row(list, 0).performLongClick();
        confirm(R.id.tv_confirm);
        assertEquals("删除成功!", toast());
        assertEquals("我11", content(list, 0));
        list = list(root(open(MyPostActivity.class, null)));
        showLast(list);
        assertEquals(11, count(list));
    }
}
