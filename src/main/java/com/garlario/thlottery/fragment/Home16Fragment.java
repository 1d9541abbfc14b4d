/*
 * Shows a banner of news items above a list of matches. After initView inflates the layout and
 * binds the banner and RecyclerView, onFragmentFirstVisible sets up the list with a
 * ScoreListAdapter and starts two separate requests. The banner path matches Home15Fragment's:
 * fetch a JSONP reply, unwrap it, parse a NewsModel and show up to four items. initContentData
 * fetches one page of matches, keeps those whose home and guest logos are both non-empty, and
 * hands that list to the adapter.
 */
package com.garlario.thlottery.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.WebHtmlActivity;
import com.garlario.thlottery.adapter.ScoreListAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.Convert;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.NewsModel;
import com.garlario.thlottery.model.score.QryMatchsBean;
import com.garlario.thlottery.model.score.ScoreHomeVO;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class Home16Fragment extends BaseFragment {

    /**
     * The URL ends in callback=jsonp1, so initBanner reads the reply as text and removes the
     * wrapper before parsing.
     */
    String headUrl = "https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22,%22categoryId%22:%22jc%22,%22offset%22:0,%22size%22:15,%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22,%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D&callback=jsonp1";


    private ScoreListAdapter contentAdapter;

    @Bind(R.id.banner)
    BGABanner banner;
    @Bind(R.id.rv_content1)
    RecyclerView rvContent1;

    public static Home16Fragment newInstance() {
        return new Home16Fragment();
    }


    @Override
    public View initView() {
        // Reuses frag_home15, whose banner and rv_content1 ids are exactly the ones this
        // fragment's view binder requires.
        View view = View.inflate(getActivity(), R.layout.frag_home15, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        rvContent1.setHasFixedSize(true);
        rvContent1.setNestedScrollingEnabled(false);

        // Created before initContentData runs, so its callback can call setNewData on it.
        contentAdapter = new ScoreListAdapter(null);
        rvContent1.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent1.setAdapter(contentAdapter);

        initBanner();
        initContentData();
    }

    private void initBanner() {
        OkGo.<String>get(headUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // strip the JSONP wrapper "jsonp1(...)"
                        String jsonStr = body.substring(7, body.length() - 1);
                        NewsModel responseData = Convert.fromJson(jsonStr, NewsModel.class);
                        // Follows data, then dataConfig, then data to reach the list of news
                        // items.
                        setBannerData(responseData.getData().getDataConfig().getData());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On failure the toast shows the response's message, and the banner gets
                        // no data.
                        T.showShort(getContext(), response.message());
                    }
                });
    }

    /**
     * Passes at most four items to the banner. A list of 10 yields items 0 to 3, while a list of 4
     * or fewer is used as it is, without copying.
     */
    private void setBannerData(List<NewsModel.DataBeanX.DataConfigBean.DataBean> categoryConfig) {
        List<NewsModel.DataBeanX.DataConfigBean.DataBean> data = new ArrayList<>();
        if (categoryConfig.size() > 4) {
            data.add(categoryConfig.get(0));
            data.add(categoryConfig.get(1));
            data.add(categoryConfig.get(2));
            data.add(categoryConfig.get(3));
        } else {
            data = categoryConfig;
        }
        try {
            // Each banner page is built from item_home_banner, which holds the iv_ad image and the
            // tv_title text that fillBannerItem fills for each item.
            banner.setData(R.layout.item_home_banner, data, null);
            banner.setAdapter(new BGABanner.Adapter<View, NewsModel.DataBeanX.DataConfigBean.DataBean>() {
                @Override
                public void fillBannerItem(BGABanner banner, View item, NewsModel.DataBeanX.DataConfigBean.DataBean model, int position) {
                    ImageView imageView = (ImageView) item.findViewById(R.id.iv_ad);
                    TextView tvTitle = (TextView) item.findViewById(R.id.tv_title);
                    // Only the first entry of the item's image list is shown.
                    ImageLoaderManager.LoadImage(getContext(), model.getImageList().get(0), imageView);
                    tvTitle.setText(model.getTitle());
                }
            });

            banner.setDelegate(new BGABanner.Delegate<View, NewsModel.DataBeanX.DataConfigBean.DataBean>() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, NewsModel.DataBeanX.DataConfigBean.DataBean model, int position) {
                    // A tap opens WebHtmlActivity with the tapped item's _id.
                    WebHtmlActivity.runActivity(getContext(), model.get_id());
                }
            });
        } catch (Exception e) {
            // Any exception thrown while setting up the banner is printed and not rethrown.
            e.printStackTrace();
        }

    }

    private void initContentData() {
        // Asks for page 1 with page_size=80 in a single request, and JsonCallback parses the reply
        // into a ScoreHomeVO.
        String url = "http://www.buyinball.com/app-web/api/match/qry_matchs?page_size=80&league_id=&status=1&match_diff_day=0&page_index=1&is_has_top=1";
        OkGo.<ScoreHomeVO>get(url)
                .execute(new JsonCallback<ScoreHomeVO>() {
                    @Override
                    public void onSuccess(Response<ScoreHomeVO> response) {
                        ScoreHomeVO scoreHomeVO = response.body();
                        List<QryMatchsBean.DataBean> dataBeans = new ArrayList<>();
                        // Example: if the page holds 80 matches and 6 of them lack a guest logo,
                        // 74 are kept in their original order.
                        for (int i = 0; i < scoreHomeVO.getQry_matchs().getData().size(); i++) {
                            // keep only matches where both team logos are present
                            if (!TextUtils.isEmpty(scoreHomeVO.getQry_matchs().getData().get(i).getHome_team_logo()) && !TextUtils.isEmpty(scoreHomeVO.getQry_matchs().getData().get(i).getGuest_team_logo())) {
                                dataBeans.add(scoreHomeVO.getQry_matchs().getData().get(i));
                            }
                        }
                        // Replaces the adapter's rows even when the filter kept nothing, unlike
                        // Home15Fragment's video query, which skips empty results.
                        contentAdapter.setNewData(dataBeans);
                    }
                });
    }
}
