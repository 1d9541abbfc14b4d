/*
 * Builds the main screen: five fragments paged in vpContent and switched by five tab rows at the
 * bottom. initView creates the fragments in a fixed order that sets each one's page index, hands
 * the list to FragPagerAdapter and selects page 0. A tap on a tab row reaches onViewClicked, which
 * maps the row's id to an index and calls setTab. setTab repaints all five icons and labels,
 * highlights the chosen one and moves the pager, so the tab look and the page change together. The
 * back key is consumed and exits the app only when pressed twice within two seconds.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.FragPagerAdapter;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.fragment.BookFragment;
import com.garlario.thlottery.fragment.Health2Fragment;
import com.garlario.thlottery.fragment.HoRecommentFragment;
import com.garlario.thlottery.fragment.HomeXsFragment;
import com.garlario.thlottery.fragment.TranslateFragment;
import com.garlario.thlottery.fragment.UserGodFragment;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.util.UIUtil;
import com.garlario.thlottery.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainXsActivity extends BaseActivity {

    @Bind(R.id.vp_content)
    NoScrollViewPager vpContent;
    @Bind(R.id.if_tab1)
    ImageView ifTab1;
    @Bind(R.id.tv_tab1)
    TextView tvTab1;

    @Bind(R.id.if_tab2)
    ImageView ifTab2;
    @Bind(R.id.tv_tab2)
    TextView tvTab2;

    @Bind(R.id.if_tab3)
    ImageView ifTab3;
    @Bind(R.id.tv_tab3)
    TextView tvTab3;

    @Bind(R.id.ll_tab4)
    LinearLayout llTab4;
    @Bind(R.id.if_tab4)
    ImageView ifTab4;
    @Bind(R.id.tv_tab4)
    TextView tvTab4;

    @Bind(R.id.if_tab5)
    ImageView ifTab5;
    @Bind(R.id.tv_tab5)
    TextView tvTab5;
    @Bind(R.id.ll_tab1)
    LinearLayout llTab1;
    @Bind(R.id.ll_tab2)
    LinearLayout llTab2;
    @Bind(R.id.ll_tab3)
    LinearLayout llTab3;
    @Bind(R.id.ll_tab5)
    LinearLayout llTab5;

    /**
     * Six fragment fields exist, but only five are created and paged; bookFragment is never
     * assigned here.
     */
    private HomeXsFragment homeFragment;
    private HoRecommentFragment recommentFragment;
    private BookFragment bookFragment;
    private Health2Fragment healthFragment;
    private UserGodFragment userFragment;
    private TranslateFragment translateFragment;
    /**
     * List order is page order: the fragment at index i is shown when setTab(i) runs, and tab i+1
     * in the bottom bar stands for it.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * x退出app时，记录系统时间
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.black);
        setContentView(R.layout.activity_main_xs);
        // initView reads vpContent and the tab views, so it has to run after setContentView.
        initView();
    }

    private void initView() {
        homeFragment = HomeXsFragment.newInstance();
        recommentFragment = HoRecommentFragment.newInstance();
        translateFragment = TranslateFragment.newInstance();
        healthFragment = Health2Fragment.newInstance();
        userFragment = UserGodFragment.newInstance();
        // Adding in this order fixes the positions: home 0, recommend 1, translate 2, health 3,
        // user 4.
        mFragments.add(homeFragment);
        mFragments.add(recommentFragment);
        mFragments.add(translateFragment);
        mFragments.add(healthFragment);
        mFragments.add(userFragment);
        vpContent.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), mFragments));
        vpContent.setCurrentItem(0, false);
        // A limit of 10 exceeds the five pages, so all pages are kept around the current one and
        // none is torn down when the user moves between tabs.
        vpContent.setOffscreenPageLimit(10);
        // Paints tab one as selected so the bar matches the page chosen just above.
        setTab(0);
    }

    @OnClick({R.id.ll_tab1, R.id.ll_tab2,R.id.ll_tab3,  R.id.ll_tab4, R.id.ll_tab5})
    public void onViewClicked(View view) {
        // Each row id maps to its page index; an id outside these five falls through and changes
        // nothing.
        switch (view.getId()) {
            case R.id.ll_tab1:
                setTab(0);
                break;
            case R.id.ll_tab2:
                setTab(1);
                break;
            case R.id.ll_tab3:
                setTab(2);
                break;
            case R.id.ll_tab4:
                setTab(3);
                break;
            case R.id.ll_tab5:
                setTab(4);
                break;
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Worked example: with mExitTime still 0 the first press is far over 2000 ms, so the
            // toast shows and the time is stored; a second press 1500 ms later gives 1500, not
            // over 2000, so App.exit runs, while a press 2500 ms later shows the toast again and
            // restarts the window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                T.showShort(this, "再按一次退出");
                mExitTime = System.currentTimeMillis();
            } else {
                App.exit();
            }

            // Returning true in both branches keeps the default back handling from finishing the
            // activity on the first press.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    private void setTab(int tabIndex) {
        // Every icon and label is reset first so that, whatever tab was selected before, only the
        // one chosen below ends up highlighted.
        ifTab1.setImageResource(R.mipmap.ic_wxw_tab1_nor);
        ifTab2.setImageResource(R.mipmap.ic_wxw_tab2_nor);
        ifTab3.setImageResource(R.mipmap.ic_wxw_tab3_nor);
        ifTab4.setImageResource(R.mipmap.ic_wxw_tab4_nor);
        ifTab5.setImageResource(R.mipmap.ic_wxw_tab5_nor);

        tvTab1.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab2.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab3.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab4.setTextColor(UIUtil.getColor(R.color.tab_nor_color));
        tvTab5.setTextColor(UIUtil.getColor(R.color.tab_nor_color));

        // An index outside 0..4 matches no branch, leaving all five tabs unselected while the
        // index still goes to the pager.
        if (tabIndex == 0) {
            ifTab1.setImageResource(R.mipmap.ic_wxw_tab1_sel);
            tvTab1.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (tabIndex == 1) {
            ifTab2.setImageResource(R.mipmap.ic_wxw_tab2_sel);
            tvTab2.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (tabIndex == 2) {
            ifTab3.setImageResource(R.mipmap.ic_wxw_tab3_sel);
            tvTab3.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (tabIndex == 3) {
            ifTab4.setImageResource(R.mipmap.ic_wxw_tab4_sel);
            tvTab4.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        } else if (tabIndex == 4) {
            ifTab5.setImageResource(R.mipmap.ic_wxw_tab5_sel);
            tvTab5.setTextColor(UIUtil.getColor(R.color.tab_sel_color));
        }
        vpContent.setCurrentItem(tabIndex);
    }


}
