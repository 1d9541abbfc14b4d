package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.page;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.started;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainWzwActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class HomeWzw2FragmentTest extends ApiTest {

    private MainWzwActivity activity;
    private View home;

    private void start() {
        activity = Robolectric.buildActivity(MainWzwActivity.class).setup().get();
        home = page(activity.getSupportFragmentManager(), HomeWzw2Fragment.class).getView();
    }

    /** The banner holds the news found by title 经典阅读 (8), at most maxResult 7; a tap opens its link. */
    @Test
    public void bannerAndTilesOpenTheirScreens() throws Exception {
        start();
        final BGABanner banner = (BGABanner) home.findViewById(R.id.banner);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return banner.getItemCount() == 7;
            }
        });
        assertEquals("经典阅读｜重读《红楼梦》", text(banner.getItemView(0), R.id.tv_title));
        tap(banner.getItemView(banner.getCurrentItem()));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://news.example.cn/n/1.html", web.getStringExtra("url"));

        RecyclerView tags = (RecyclerView) home.findViewById(R.id.rv_tag);
        waitUntil(hasRows(tags, 3));
        tap(row(tags, 2));
        assertEquals(".activity.DongManActivity", started(activity));
        tap(home.findViewById(R.id.ll_model_english));
        assertEquals(".activity.EnglishActivity", started(activity));
        tap(home.findViewById(R.id.ll_model_dongman));
        assertEquals(".activity.HealthActivity", started(activity));
        tap(row(tags, 0));
        Dialog translate = ShadowDialog.getLatestDialog();
        ((EditText) translate.findViewById(R.id.et_content)).setText("你好");
        tap(translate.findViewById(R.id.tv_submit));
        idle();
        assertEquals("hello", text(translate.getWindow().getDecorView(), R.id.tv_content));
    }

    @Test
    public void idiomShowsItsExplanationAndEmptyOrUnknownInputTheMessage() throws Exception {
        start();
        RecyclerView tags = (RecyclerView) home.findViewById(R.id.rv_tag);
        waitUntil(hasRows(tags, 3));
        tap(row(tags, 1));
        final Dialog input = ShadowDialog.getLatestDialog();
        EditText word = (EditText) input.findViewById(R.id.et_content);
        word.setText("  ");
        tap(input.findViewById(R.id.tv_confirm));
        assertEquals("请输入成语", ShadowToast.getTextOfLatestToast());

        word.setText("画龙点睛");
        tap(input.findViewById(R.id.tv_confirm));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "没有找到相关成语".equals(ShadowToast.getTextOfLatestToast());
            }
        });

        word.setText("温故知新");
        tap(input.findViewById(R.id.tv_confirm));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != input;
            }
        });
        View desc = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("温故知新", text(desc, R.id.tv_lucky_color));
        assertEquals("wēn gù zhī xīn", text(desc, R.id.tv_lucky_direction));
        assertEquals("温习旧的知识，从而得到新的理解和体会。", text(desc, R.id.tv_money_txt));
        assertEquals("《论语·为政》", text(desc, R.id.tv_love_txt));
    }
}
