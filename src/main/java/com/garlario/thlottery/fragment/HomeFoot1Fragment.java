/*
 * Shows a home tab with a news banner, two shortcut rows and a list of matches. initView only
 * inflates and binds the layout; loading starts from onFragmentFirstVisible, which runs
 * initMyData. initMyData sets up the list and then fires two independent GET requests. The match
 * response is filtered to entries that have both team logos and handed to the adapter. The banner
 * response is unwrapped from its callback wrapper, parsed into NewsModel and cut to at most four
 * slides, each of which opens WebHtmlActivity with the item's id when tapped.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.FeedBackActivity;
import com.garlario.thlottery.activity.NotesActivity;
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

public class HomeFoot1Fragment extends BaseFragment {

    @Bind(R.id.banner)
    BGABanner banner;
    @Bind(R.id.ll_model_1)
    LinearLayout llModel1;
    @Bind(R.id.ll_model_2)
    LinearLayout llModel2;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Created empty in initMyData; the match callback fills it, so it must exist before that
     * request can return.
     */
    private ScoreListAdapter mAdapter;

    /**
     * Query for the banner content; the response comes back wrapped in a callback call, which
     * initBanner strips before parsing.
     */
    String headUrl = "https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22," +
            "%22categoryId%22:%22jc%22,%22offset%22:0,%22size%22:15,%22platform%22:%22html%22,%22version%22:%225.2.46%22," +
            "%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22,%22clientPlatform%22:%22android%22," +
            "%22productName%22:%22qmcp%22%7D&callback=jsonp1";


    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_home_foot1, null);
        // This fills banner, the two rows and rvContent; initMyData dereferences them, so initView
        // must have run before it.
        ButterKnife.bind(this, view);

        return view;
    }

    public static HomeFoot1Fragment newInstance() {
        return new HomeFoot1Fragment();
    }


    public void initMyData() {
        // The fixed-size hint lets the RecyclerView skip a relayout when only item contents
        // change; with nested scrolling off, a scrolling parent handles the scroll.
        rvContent.setHasFixedSize(true);
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new ScoreListAdapter(null);
        rvContent.setAdapter(mAdapter);

        // Asks for page 1 with up to 80 matches; only onSuccess is overridden here.
        OkGo.<ScoreHomeVO>get("http://www.buyinball.com/app-web/api/match/qry_matchs?page_size=80&league_id=&status=1&match_diff_day=0&page_index=1&is_has_top=1")
                .execute(new JsonCallback<ScoreHomeVO>() {
                    @Override
                    public void onSuccess(Response<ScoreHomeVO> response) {
                        ScoreHomeVO scoreHomeVO = response.body();
                        List<QryMatchsBean.DataBean> dataBeans = new ArrayList<>();
                        // Keeps only matches whose home and guest logo strings are both non-empty,
                        // and TextUtils.isEmpty counts null as empty. For example, 80 entries with
                        // 3 missing a logo give 77 rows.
                        for (int i = 0; i < scoreHomeVO.getQry_matchs().getData().size(); i++) {
                            if (!TextUtils.isEmpty(scoreHomeVO.getQry_matchs().getData().get(i).getHome_team_logo())
                                    && !TextUtils.isEmpty(scoreHomeVO.getQry_matchs().getData().get(i).getGuest_team_logo())) {
                                dataBeans.add(scoreHomeVO.getQry_matchs().getData().get(i));
                            }
                        }
                        // setNewData replaces whatever the adapter showed before with the filtered
                        // list.
                        mAdapter.setNewData(dataBeans);

                    }
                });

        // Issued right after the match request without waiting for it, so the two callbacks can
        // arrive in either order.
        initBanner();
    }


    private void initBanner() {
        OkGo.<String>get(headUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The prefix is 7 characters, so for a 20-character body made of that
                        // prefix, a 12-character JSON object and one closing character,
                        // substring(7, 19) keeps exactly the 12 JSON characters.
                        String bodyString = response.body();
                        // strip the "jsonp1(" ... ")" wrapper around the JSON
                        String jsonString = bodyString.substring(7, bodyString.length() - 1);
                        NewsModel model = Convert.fromJson(jsonString, NewsModel.class);
                        // Only the data list inside dataConfig feeds the banner.
                        setBannerData(model.getData().getDataConfig().getData());

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On failure setBannerData is never called, so the banner gets no slides
                        // from this request.
                        T.showShort(getContext(), response.message());
                    }
                });
    }

    private void setBannerData(List<NewsModel.DataBeanX.DataConfigBean.DataBean> categoryConfig) {
        List<NewsModel.DataBeanX.DataConfigBean.DataBean> data = new ArrayList<>();
        // Caps the banner at four slides. With 6 items only the first 4 are used. With 4 or fewer
        // the response's own list is used as it is, rather than a copy.
        if (categoryConfig.size() > 4) {
            data.add(categoryConfig.get(0));
            data.add(categoryConfig.get(1));
            data.add(categoryConfig.get(2));
            data.add(categoryConfig.get(3));
        } else {
            data = categoryConfig;
        }
        // An exception during setup is printed and swallowed, which stops the remaining banner
        // setup at that point.
        try {
            // Each slide is inflated from item_home_banner and then filled by fillBannerItem from
            // the model at the same position.
            banner.setData(R.layout.item_home_banner, data, null);
            banner.setAdapter(new BGABanner.Adapter<View, NewsModel.DataBeanX.DataConfigBean.DataBean>() {
                @Override
                public void fillBannerItem(BGABanner banner, View itemView, NewsModel.DataBeanX.DataConfigBean.DataBean model, int position) {
                    ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_ad);
                    TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                    // A slide shows only the first entry of its item's image list.
                    ImageLoaderManager.LoadImage(getContext(), model.getImageList().get(0), imageView);
                    tvTitle.setText(model.getTitle());
                }
            });
            banner.setDelegate(new BGABanner.Delegate<View, NewsModel.DataBeanX.DataConfigBean.DataBean>() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, NewsModel.DataBeanX.DataConfigBean.DataBean model, int position) {

                    WebHtmlActivity.runActivity(getContext(), model.get_id());

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        // All loading runs from here, after initView has bound the views.
        initMyData();
    }


    /**
     * Both rows share this handler, and the view id picks the screen: ll_model_1 opens
     * NotesActivity and ll_model_2 opens FeedBackActivity.
     */
    @OnClick({R.id.ll_model_1, R.id.ll_model_2})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_model_1:
                intent = new Intent(getContext(), NotesActivity.class);
                break;
            case R.id.ll_model_2:
                intent = new Intent(getContext(), FeedBackActivity.class);
                break;
        }

        getContext().startActivity(intent);
    }

}
