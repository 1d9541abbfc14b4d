/*
 * Shows the main home page: a list whose header holds a news banner and a three-column grid of
 * news categories. initView binds the list, attaches the header and starts one content request
 * behind a waiting dialog. initData fills the category grid from two string arrays and an icon
 * table, using rvNewsType, which initHeadView sets. When the response arrives, setUI picks four
 * category entries, takes the second data config as banner slides, then removes it and hands the
 * remaining configs to the list adapter.
 */
package com.garlario.thlottery.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.WebHtmlActivity;
import com.garlario.thlottery.adapter.HomeAdapter;
import com.garlario.thlottery.adapter.NewsTagAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.HomeModel;
import com.garlario.thlottery.model.NewsTypeModel;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.util.UIUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeFragment extends BaseFragment {

    @Bind(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Inflated by hand and added as the adapter's header, so its banner and category grid are
     * found with findViewById rather than bound.
     */
    private View mHeadView;

    private RecyclerView rvNewsType;
    private BGABanner bannerView;

    /**
     * Icons matched by index to news_tab_array; initData reads newsTypeIcons[i] for each tab, so
     * there must be an icon for every tab.
     */
    private int[] newsTypeIcons = {R.mipmap.ic_jc, R.mipmap.ic_gpc, R.mipmap.ic_dlt,
            R.mipmap.ic_ssq, R.mipmap.ic_szc,
            R.mipmap.ic_fc3d, R.mipmap.ic_csxw,
            R.mipmap.ic_jz, R.mipmap.ic_jl};

    private HomeAdapter mAdapter;
    private List<NewsTypeModel> mNewsTypeModels = new ArrayList<>();
    /**
     * Filled in setUI by appending four picked category entries; it is added to, never replaced.
     */
    private List<HomeModel.DataBeanX.CategoryConfigBean> mCategoryData = new ArrayList<>();
    private List<HomeModel.DataBeanX.DataConfigBean.DataBean> mBannerData = new ArrayList<>();

    private List<HomeModel.DataBeanX.DataConfigBean> mListData;


    @Override
    public View initView() {

        View view = View.inflate(getActivity(), R.layout.frag_home, null);
        ButterKnife.bind(this, view);

        // initHeadView uses rvContent, so it must run after ButterKnife.bind.
        initHeadView();

        return view;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    private void initHeadView() {
        mHeadView = View.inflate(getActivity(), R.layout.layout_home_head, null);

        bannerView = (BGABanner) mHeadView.findViewById(R.id.banner);
        rvNewsType = (RecyclerView) mHeadView.findViewById(R.id.rv_news_type);


        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HomeAdapter(getContext(), null);
        rvContent.setAdapter(mAdapter);

        // The header sits above whatever rows the request later loads into the adapter.
        mAdapter.addHeaderView(mHeadView);

        // The dialog is hidden in the request's onFinish, which OkGo calls after either success or
        // error.
        showWaitingDialog("正在加载");
        getServerData();
    }


    @Override
    public void initData() {

        // Tabs and category ids are paired by index, and the loop runs over tabs, so categoryIds
        // must be at least as long; for example, tab 0 gets categoryIds[0] and the ic_jc icon.
        List<String> tabs = Arrays.asList(getResources().getStringArray(R.array.news_tab_array));
        List<String> categoryIds = Arrays.asList(getResources().getStringArray(R.array.news_category_id_array));
        for (int i = 0; i < tabs.size(); i++) {
            NewsTypeModel model = new NewsTypeModel();
            model.setTitle(tabs.get(i));
            model.setTag(categoryIds.get(i));
            model.setDrawable(UIUtil.getResource().getDrawable(newsTypeIcons[i]));
            mNewsTypeModels.add(model);
        }

        // Three columns, so the nine entries of the icon table fill three rows.
        rvNewsType.setLayoutManager(new GridLayoutManager(getContext(), 3));
        NewsTagAdapter newsTagAdapter = new NewsTagAdapter(getContext(), mNewsTypeModels);
        rvNewsType.setAdapter(newsTagAdapter);

    }


    private void getServerData() {
        OkGo.<HomeModel>get("https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22,%22categoryId%22:%22tt%22,%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22,%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D")
                .execute(new JsonCallback<HomeModel>() {
                    @Override
                    public void onSuccess(Response<HomeModel> response) {
                        setUI(response.body());
                    }

                    @Override
                    public void onError(Response<HomeModel> response) {
                        // On error setUI is skipped, so banner and list get no data from this
                        // request.
                        T.showShort(getContext(), "网络出错");
                    }

                    @Override
                    public void onFinish() {
                        hideWaitingDialog();
                    }
                });
    }

    private void setUI(HomeModel responseData) {
        List<HomeModel.DataBeanX.CategoryConfigBean> allCategoryData = responseData.getData().getCategoryConfig();
        // Takes categories at fixed positions in the order 2, 3, 1, 7, so the response needs at
        // least 8; for example, with 10 categories the result is [c2, c3, c1, c7].
        mCategoryData.add(allCategoryData.get(2));
        mCategoryData.add(allCategoryData.get(3));
        mCategoryData.add(allCategoryData.get(1));
        mCategoryData.add(allCategoryData.get(7));

        mListData = responseData.getData().getDataConfig();
        // the second data config holds the banner items
        try {
            // If there is no second config or reading its data throws, the exception is printed
            // and the banner is set up without new slides.
            mBannerData.addAll(mListData.get(1).getData());
        } catch (Exception e) {
            e.printStackTrace();
        }

        bannerView.setData(R.layout.item_home_banner, mBannerData, null);
        // Auto-play runs only with two or more slides; a single slide stays still.
        if (mBannerData.size() > 1) {
            bannerView.setAutoPlayAble(true);
        } else {
            bannerView.setAutoPlayAble(false);
        }
        bannerView.setAdapter(new BGABanner.Adapter<View, HomeModel.DataBeanX.DataConfigBean.DataBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, HomeModel.DataBeanX.DataConfigBean.DataBean model, int position) {
                ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_ad);
                TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                // A slide shows only the first image of its item.
                ImageLoaderManager.LoadImage(getContext(), model.getImageList().get(0), imageView);
                tvTitle.setText(model.getTitle());
            }
        });
        bannerView.setDelegate(new BGABanner.Delegate<View, HomeModel.DataBeanX.DataConfigBean.DataBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, HomeModel.DataBeanX.DataConfigBean.DataBean model, int position) {

                WebHtmlActivity.runActivity(getContext(), model.get_id());

            }
        });

        // Drops the banner config so the list shows only the content sections; for example,
        // configs [A, B, C] become [A, C].
        mListData.remove(1);
        mAdapter.setNewData(mListData);
    }


}
