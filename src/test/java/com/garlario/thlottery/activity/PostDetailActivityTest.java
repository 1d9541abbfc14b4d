/*
 * A Robolectric test that the post screen refuses a comment while signed out and accepts it on the
 * same screen once a user is set. It saves a post with CommunityTest helpers and opens
 * PostDetailActivity with it. Then it types and sends the same comment twice, first without and
 * then with a logged-in user.
 */
package com.garlario.thlottery.activity;

import static com.garlario.thlottery.activity.CommunityTest.open;
import static com.garlario.thlottery.activity.CommunityTest.save;
import static com.garlario.thlottery.activity.CommunityTest.type;
import static com.garlario.thlottery.activity.CommunityTest.user;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.model.bmob.JobPost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest extends ApiTest {

    /** Signed out, send asks for a login first; once the user has logged in, the same screen sends the comment. */
    @Test
    public void aCommentIsSentOnceTheUserHasLoggedIn() {
        // The comment count starts at "0", and the post is saved before the screen opens.
        JobPost post = new JobPost();
        post.setTitle("开奖讨论");
        post.setCommoent_num("0");
        save(post);
        // The screen receives the post object itself as the "postBean" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("postBean", post);
        PostDetailActivity detail = open(PostDetailActivity.class, intent);
        // Signed out, sending returns the login prompt instead of posting.
        assertEquals("请先登录!", type(detail, R.id.et_comment, "沙发", R.id.tv_comment));
        // The login is set directly on App, without rebuilding the screen, so the screen has to
        // read the user at send time.
        App.setUserInfo(user("小明"));
        assertEquals("评论成功", type(detail, R.id.et_comment, "沙发", R.id.tv_comment));
    }
}
