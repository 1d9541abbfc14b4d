/*
 * A Robolectric test that each start screen, after being recreated as on a rotation, still gets a
 * login and a written post through to the pages its pager shows. SCREENS lists each screen with
 * its pager id, its user page and post page (null when it has none) and the post page's pager
 * index. Each row is checked in turn: the login is cleared, the screen is built and recreated,
 * then a login event is posted and a post is saved and reported through onActivityResult. A
 * failure is recorded with the screen's name, so one run reports every screen that fails.
 */
package com.garlario.thlottery.activity;

import static com.garlario.thlottery.StudyLists.page;
import static com.garlario.thlottery.StudyLists.text;
import static com.garlario.thlottery.activity.CommunityTest.save;
import static com.garlario.thlottery.activity.CommunityTest.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.broadcast.CommonEvent;
import com.garlario.thlottery.fragment.PostCpFragment;
import com.garlario.thlottery.fragment.PostFragment;
import com.garlario.thlottery.fragment.PostJopFragment;
import com.garlario.thlottery.fragment.User20Fragment;
import com.garlario.thlottery.fragment.UserFragment;
import com.garlario.thlottery.fragment.UserGodFragment;
import com.garlario.thlottery.model.bmob.JobPost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartScreensRecreatedTest extends ApiTest {

    /** Screen, pager id, user page (null: none), post page (null: none) and its index in the pager. */
    private static final Object[][] SCREENS = {
            {MainActivity.class, R.id.viewpager, UserFragment.class, PostFragment.class, 2},
            {Main8Activity.class, R.id.vp_content, null, PostFragment.class, 2},
            {Main9Activity.class, R.id.vp_content, UserFragment.class, PostFragment.class, 2},
            {Main15Activity.class, R.id.vp_content, UserFragment.class, PostFragment.class, 2},
            {Main17Activity.class, R.id.vp_content, UserFragment.class, null, 0},
            {Main20Activity.class, R.id.vp_content, User20Fragment.class, null, 0},
            {MainCpActivity.class, R.id.vp_content, UserGodFragment.class, PostCpFragment.class, 2},
            {MainJzActivity.class, R.id.vp_content, UserGodFragment.class, PostJopFragment.class, 1},
    };

    /** Each screen recreated, as on a rotation: a login and a written post's result reach the pages the pager shows. */
    @Test
    @SuppressWarnings("unchecked")
    public void afterARecreationTheShownPagesOfEachStartScreenFollowALoginAndAWrittenPost() {
        List<String> failing = new ArrayList<>();
        for (Object[] screen : SCREENS) {
            try {
                // Clears the login left by the previous screen, so each screen starts signed out.
                App.setUserInfo(null);
                // recreate builds the screen a second time, so the pages found below belong to the
                // new instance.
                FragmentActivity main = Robolectric.buildActivity((Class<? extends FragmentActivity>) screen[0]).setup().recreate().get();
                idle();
                if (screen[2] != null) {
                    // A different name for each screen, so a name left from an earlier screen
                    // cannot make the check pass.
                    String name = "小明" + ((Class<?>) screen[0]).getSimpleName();
                    App.setUserInfo(user(name));
                    // The login is announced by posting this event, which the user page has to
                    // pick up after the recreation.
                    EventBus.getDefault().post(new CommonEvent("登录状态改变"));
                    assertEquals(name, text(page(main, (Class<? extends Fragment>) screen[2]), R.id.tv_user_name));
                }
                if (screen[3] != null) {
                    ((ViewPager) main.findViewById((Integer) screen[1])).setCurrentItem((Integer) screen[4], false);
                    idle();
                    RecyclerView posts = (RecyclerView) page(main, (Class<? extends Fragment>) screen[3]).findViewById(R.id.rv_content);
                    // The row count is taken before the save, so the check below needs exactly one
                    // more row.
                    int shown = posts.getAdapter().getItemCount();
                    JobPost post = new JobPost();
                    post.setTitle("周末兼职");
                    post.setCommoent_num("0");
                    post.setSport(true);
                    save(post);
                    // Request and result code 100 report a written post, after which the post page
                    // is expected to load again.
                    shadowOf(main).callOnActivityResult(100, 100, null);
                    idle();
                    assertEquals(shown + 1, posts.getAdapter().getItemCount());
                }
            } catch (Throwable e) {
                // Catching Throwable also catches AssertionError, so the loop goes on to the next
                // screen.
                failing.add(((Class<?>) screen[0]).getSimpleName() + ": " + e);
            }
        }
        // Comparing with an empty list puts every failing screen and its error in the failure
        // message.
        assertEquals(Collections.emptyList(), failing);
    }
}
