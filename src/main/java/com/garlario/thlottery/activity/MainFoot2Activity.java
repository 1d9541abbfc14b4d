/*
 * Hosts a four-page ViewPager under a strip of four clickable tab containers, plus a banner filled
 * from a network request. onCreate builds the fragments and pager, starts the banner request, then
 * attaches the page listener. Tab clicks and page swipes both go through setTab, which highlights
 * the matching container and moves the pager, so the strip and the pager stay in step. A back
 * press exits only if it comes within two seconds of the previous one.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.FragPagerAdapter;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.fragment.ScoreFragment;
import com.garlario.thlottery.fragment.ScoreFootFragment;
import com.garlario.thlottery.fragment.HomeFoot2Fragment;
import com.garlario.thlottery.fragment.NewsFootFragment;
import com.garlario.thlottery.helper.Convert;
import com.garlario.thlottery.model.NewsModel;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.IconTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MainFoot2Activity extends BaseActivity {

    @Bind(R.id.view_pager)
    ViewPager vpContent;
    @Bind(R.id.banner)
    BGABanner banner;
    @Bind(R.id.if_tab1)
    IconTextView ifTab1;
    @Bind(R.id.tv_tab1)
    TextView tvTab1;
    @Bind(R.id.ll_tab1)
    LinearLayout llTab1;
    @Bind(R.id.if_tab2)
    IconTextView ifTab2;
    @Bind(R.id.tv_tab2)
    TextView tvTab2;
    @Bind(R.id.ll_tab2)
    LinearLayout llTab2;
    @Bind(R.id.if_tab3)
    IconTextView ifTab3;
    @Bind(R.id.tv_tab3)
    TextView tvTab3;
    @Bind(R.id.ll_tab3)
    LinearLayout llTab3;
    @Bind(R.id.if_tab4)
    IconTextView ifTab4;
    @Bind(R.id.tv_tab4)
    TextView tvTab4;
    @Bind(R.id.ll_tab4)
    LinearLayout llTab4;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long mExitTime;

    private HomeFoot2Fragment homeFragment;
    private ScoreFootFragment footLiveFragment;
    private NewsFootFragment newsFragment;
    private ScoreFragment footDataFragment;

    /**
     * The list order is the page order, and tab n selects page n-1. Page 1 is homeFragment, page 2
     * footDataFragment, page 3 newsFragment and page 4 footLiveFragment, which is not the order
     * the fields are created in.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * The request asks for a JSONP reply, so the body comes back wrapped in a callback call that
     * initBanner strips before parsing.
     */
    String headUrl = "https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22,%22categoryId%22:%22jc%22,%22offset%22:0,%22size%22:15,%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22,%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D&callback=jsonp1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_foot2);

        // initView sets the adapter and selects tab 0 before the page listener exists, so that
        // first selection goes only through its own setTab call. The banner request runs
        // asynchronously, so the banner is empty until onSuccess fills it.
        initView();
        initBanner();
        initListener();
    }

    private void initBanner() {
        OkGo.<String>get(headUrl).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String jsonp = response.body();
                //截取之前的字符
                String json = jsonp.substring(7, jsonp.length() - 1);
                //解析json数据
                NewsModel data = Convert.fromJson(json, NewsModel.class);
                // Walks down the parsed model to the list of articles and hands it to the banner.
                // A missing level in the reply would stop the chain here.
                setBannerData(data.getData().getDataConfig().getData());
            }

            @Override
            public void onError(Response<String> response) {
                // On a failed request the banner stays empty, and only the response's message is
                // shown as a short toast.
                T.showShort(MainFoot2Activity.this, response.message());
            }
        });


    }

    /**
     * Caps the banner at four items only when the list has more than four. For example, 15 items
     * become items 0 to 3, while 4 or fewer are used unchanged.
     */
    private void setBannerData(final List<NewsModel.DataBeanX.DataConfigBean.DataBean> categoryConfig) {

        List<NewsModel.DataBeanX.DataConfigBean.DataBean> data = new ArrayList<>();
        if (categoryConfig.size() > 4) {
            data.add(categoryConfig.get(0));
            data.add(categoryConfig.get(1));
            data.add(categoryConfig.get(2));
            data.add(categoryConfig.get(3));
        } else {
            data = categoryConfig;
        }
        // Any exception while configuring the banner is only printed. The banner then keeps
        // whatever state it reached before the failure.
        try {
            banner.setData(R.layout.item_home_banner, data, null);
            banner.setAdapter(new BGABanner.Adapter<View, NewsModel.DataBeanX.DataConfigBean.DataBean>() {
                @Override
                public void fillBannerItem(BGABanner banner, View itemView, NewsModel.DataBeanX.DataConfigBean.DataBean model, int position) {
                    ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_ad);
                    TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                    // The banner calls fillBannerItem for each page it shows. Each page loads only
                    // the first image of its item's image list and shows the item's title beneath
                    // it.
                    ImageLoaderManager.LoadImage(MainFoot2Activity.this, model.getImageList().get(0), imageView);

                    tvTitle.setText(model.getTitle());

                }
            });

            banner.setDelegate(new BGABanner.Delegate<View, NewsModel.DataBeanX.DataConfigBean.DataBean>() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, NewsModel.DataBeanX.DataConfigBean.DataBean model, int position) {
                    // Tapping a banner page opens the web page for that item, identified by the
                    // item's id.
                    WebHtmlActivity.runActivity(MainFoot2Activity.this, model.get_id());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        // Only page selection matters here: a swipe that settles on a new page updates the tab
        // highlight through setTab.
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        homeFragment = HomeFoot2Fragment.newInstance();
        footLiveFragment = ScoreFootFragment.newInstance();
        newsFragment = NewsFootFragment.newInstance("jc");
        footDataFragment = ScoreFragment.newInstance();

        mFragments.add(homeFragment);
        mFragments.add(footDataFragment);
        mFragments.add(newsFragment);
        mFragments.add(footLiveFragment);

        vpContent.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), mFragments));
        vpContent.setCurrentItem(0, false); //第二个参数为是否具有滑动动画
        // A limit of four keeps every page within four positions of the current one alive. With
        // four pages, this means no fragment is torn down when switching tabs.
        vpContent.setOffscreenPageLimit(4);

        setTab(0);
    }

    /**
     * Resets all four containers first, then highlights one, so exactly one is highlighted for
     * positions 0 to 3 and none for any other value. The final setCurrentItem re-enters here
     * through onPageSelected only when the page actually changes. The second pass then finds the
     * page already current, so the chain stops.
     */
    private void setTab(int position) {

        llTab1.setBackgroundResource(R.drawable.shape_round_main2);
        llTab2.setBackgroundResource(R.drawable.shape_round_main2);
        llTab3.setBackgroundResource(R.drawable.shape_round_main2);
        llTab4.setBackgroundResource(R.drawable.shape_round_main2);

        if (position == 0) {
            llTab1.setBackgroundResource(R.drawable.shape_round_white2);
        } else if (position == 1) {
            llTab2.setBackgroundResource(R.drawable.shape_round_white2);
        } else if (position == 2) {
            llTab3.setBackgroundResource(R.drawable.shape_round_white2);
        } else if (position == 3) {
            llTab4.setBackgroundResource(R.drawable.shape_round_white2);
        }
        vpContent.setCurrentItem(position);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, with a hint shown at time t, a press at t+1500 ms exits, while a press
            // at t+2500 ms shows the hint again and restarts the window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                T.showShort(MainFoot2Activity.this, "再按一次退出");
                mExitTime = System.currentTimeMillis();
            } else {
                App.exit();
            }
            // Returning true consumes the back press in both branches, so the default back
            // handling never finishes the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4})
    public void onViewClicked(View view) {
        // Maps each tab container's id to its page index, from ll_tab1 to 0 through ll_tab4 to 3.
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
        }
    }
}
