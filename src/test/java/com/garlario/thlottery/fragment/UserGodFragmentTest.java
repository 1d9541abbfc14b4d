/*
 * Checks the login state shown on the 我的 page, reached in MainWzwActivity through the ll_tab5 tab.
 * A login is made while the activity is stopped: the user is set on App and a CommonEvent is
 * posted on the default EventBus. The activity is then brought back through restart, start and
 * resume, and the user's name must show. Tapping tv_logout while the activity is resumed must
 * clear the name and hide the button at once.
 */
package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.StudyLists.page;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainWzwActivity;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.broadcast.CommonEvent;
import com.garlario.thlottery.model.bmob.User;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** 我的 (UserGodFragment) in MainWzwActivity, a host that does not pass on login changes. */
@RunWith(RobolectricTestRunner.class)
public class UserGodFragmentTest extends ApiTest {

    @Test
    public void aLoginOnTheLoginScreenShowsOnReturnAndALogoutShowsAtOnce() {
        ActivityController<MainWzwActivity> screen = Robolectric.buildActivity(MainWzwActivity.class).setup();
        tap(screen.get().findViewById(R.id.ll_tab5));
        // The page's view is taken once and read after the return, so the checks hold only if the
        // same view is kept across the stop.
        View me = page(screen.get(), UserGodFragment.class);
        assertEquals("未登录", text(me, R.id.tv_user_name));

        // the login screen is in front while the user logs in, then the user comes back
        screen.pause().stop();
        User user = new User();
        user.setUsername("小明");
        App.setUserInfo(user);
        // This event is posted while the activity is stopped, as it would be with the login screen
        // in front.
        EventBus.getDefault().post(new CommonEvent("登录状态改变"));
        // Bringing the activity back through these three steps is the only return path. The name
        // must show after it, even though the host does not forward the event.
        screen.restart().start().resume();
        idle();
        assertEquals("小明", text(me, R.id.tv_user_name));
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_logout).getVisibility());

        // No idle() call follows the tap, so the logout must update the page within the click
        // itself.
        tap(me.findViewById(R.id.tv_logout));
        assertEquals("未登录", text(me, R.id.tv_user_name));
        assertEquals(View.GONE, me.findViewById(R.id.tv_logout).getVisibility());
    }
}
