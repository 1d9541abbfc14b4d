/*
 * Checks that after MainChActivity is recreated, as on a rotation, the fragments its pager shows
 * still follow changes. A login announced on EventBus must update the user page's name. A post
 * saved through CommunityTest.save must appear in the post list once onActivityResult is called
 * with the write-post code.
 */
package com.garlario.thlottery.activity;

import static com.garlario.thlottery.StudyLists.page;
import static com.garlario.thlottery.StudyLists.text;
import static com.garlario.thlottery.activity.CommunityTest.save;
import static com.garlario.thlottery.activity.CommunityTest.user;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.broadcast.CommonEvent;
import com.garlario.thlottery.fragment.PostChFragment;
import com.garlario.thlottery.fragment.UserGodFragment;
import com.garlario.thlottery.model.bmob.JobPost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainChActivityTest extends ApiTest {

    /** Recreated, as on a rotation: a login and a written post's result reach the pages the pager shows. */
    @Test
    public void afterARecreationTheShownPagesFollowALoginAndAWrittenPost() {
        // recreate() replaces the first instance, so every page looked up below belongs to the
        // rebuilt activity.
        MainChActivity main = Robolectric.buildActivity(MainChActivity.class).setup().recreate().get();
        idle();
        // The user is stored on App before the event is posted, since the page must show this name
        // right after the event.
        App.setUserInfo(user("小明"));
        EventBus.getDefault().post(new CommonEvent("登录状态改变"));
        assertEquals("小明", text(page(main, UserGodFragment.class), R.id.tv_user_name));

        JobPost post = new JobPost();
        post.setTitle("周末兼职");
        post.setCommoent_num("0");
        save(post);
        // Called directly with CODE_WRITE_POST as both request and result code and no data. The
        // reload it triggers must find the single saved post.
        main.onActivityResult(MainChActivity.CODE_WRITE_POST, MainChActivity.CODE_WRITE_POST, null);
        idle();
        RecyclerView posts = (RecyclerView) page(main, PostChFragment.class).findViewById(R.id.rv_content);
        assertEquals(1, posts.getAdapter().getItemCount());
    }
}
