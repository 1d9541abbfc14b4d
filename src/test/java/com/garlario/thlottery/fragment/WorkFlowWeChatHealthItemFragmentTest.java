package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.StudyLists.fragment;
import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.scrolledTo;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.text;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.ArticleWorkActivity;
import com.garlario.thlottery.activity.MainWzwActivity;
import com.garlario.thlottery.activity.MainXsActivity;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The paged tab lists: WorkFlowItemFragment (ArticleWorkActivity, type 1: 2 lessons), WeChatArticleItemFragment
 * (MainWzwActivity's articles, 学习: 3 articles) and HealthItemFragment (MainXsActivity's health, type 1: 5 and 1).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkFlowWeChatHealthItemFragmentTest extends ApiTest {

    private final StandInAnswers answers = new StandInAnswers();

    @After
    public void stopAnswers() {
        answers.stop();
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        List<String> lessons = failSecond("api.meiyuanbang.com", "/v3_0_4/lesson/list", "maintypeid", "1", "lastid", "rn");
        List<String> articles = failSecond("api.tianapi.com", "/wxnew", "word", "学习", "page", "key", "num");
        List<String> health = failSecond("route.showapi.com", "/90-87", "tid", "1", "page");

        ArticleWorkActivity works = Robolectric.buildActivity(ArticleWorkActivity.class).setup().get();
        askedAgain(list(works.getSupportFragmentManager()), lessons);
        MainWzwActivity wzw = Robolectric.buildActivity(MainWzwActivity.class).setup().get();
        tap(wzw.findViewById(R.id.ll_tab4));
        askedAgain(list(fragment(wzw, WeChatArticleFragment.class).getChildFragmentManager()), articles);
        MainXsActivity xs = Robolectric.buildActivity(MainXsActivity.class).setup().get();
        tap(xs.findViewById(R.id.ll_tab4));
        RecyclerView healthList = list(fragment(xs, Health2Fragment.class).getChildFragmentManager());
        askedAgain(healthList, health);
        waitUntil(scrolledTo(healthList, 6));
    }

    /** The system re-creates the screens (as after a rotation): each restored tab lists its own type again. */
    @Test
    public void restoredTabsListTheirTypeAgain() throws Exception {
        ActivityController<ArticleWorkActivity> works = Robolectric.buildActivity(ArticleWorkActivity.class).setup();
        idle();
        RecyclerView lessons = list(works.recreate().get().getSupportFragmentManager());
        waitUntil(hasRows(lessons, 2));
        assertEquals("跟着画：苹果", text(row(lessons, 0), R.id.tv_title));

        RecyclerView articles = list(restored(WeChatArticleFragment.newInstance()).getChildFragmentManager());
        waitUntil(scrolledTo(articles, 3));
        assertEquals("学习之余要运动", text(row(articles, 0), R.id.tv_title));

        waitUntil(hasRows(list(restored(Health2Fragment.newInstance()).getChildFragmentManager()), 5));
    }

    /** The page alone on a screen that the system then re-creates: the restored page. */
    private static Fragment restored(Fragment page) {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        return screen.recreate().get().getSupportFragmentManager().getFragments().get(0);
    }

    /** The list of the first tab page the manager holds. */
    private static RecyclerView list(FragmentManager pages) {
        Fragment first = pages.getFragments().get(0);
        return (RecyclerView) first.getView().findViewById(R.id.rv_content);
    }

    /**
     * Records the param of the endpoint's requests for the tab (key = value); the tab's second request
     * fails (HTTP 500), the others get the stand-in's answer, with the named parameters passed on.
     */
    private List<String> failSecond(String host, String path, final String key, final String value,
                                    final String param, final String... names) {
        final List<String> asked = Collections.synchronizedList(new ArrayList<String>());
        final List<String> passed = new ArrayList<>();
        Collections.addAll(passed, key, param);
        Collections.addAll(passed, names);
        server.route(host, path, new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                if (value.equals(req.param(key))) {
                    asked.add(req.param(param));
                    if (asked.size() == 2) {
                        throw new IllegalStateException("down");
                    }
                }
                return answers.of(req, passed.toArray(new String[0]));
            }
        });
        return asked;
    }

    /** Shows the last row again until the tab asks for a third page: the one that failed. */
    private static void askedAgain(final RecyclerView list, final List<String> asked) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
                if (count > 0) {
                    list.getAdapter().notifyItemChanged(count - 1);
                    row(list, count - 1);
                }
                return asked.size() >= 3;
            }
        });
        assertEquals(asked.get(1), asked.get(2));
    }
}
