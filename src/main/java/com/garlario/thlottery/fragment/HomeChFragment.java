/*
 * Builds a home screen with a banner of lecture articles and a two-column grid of recommended
 * course videos, both loaded over HTTP when initData runs. initView inflates and binds the layout
 * first, so the fields exist before initData uses them. The banner request fills the BGABanner
 * through setBannerData, and tapping an item opens its URL in WebActivity. The course request
 * shows a waiting dialog while it runs. Four tiles open the material, article, question-and-answer
 * and course-video screens.
 */
package com.garlario.thlottery.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.ArticleWorkActivity;
import com.garlario.thlottery.activity.CourseVideoActivity;
import com.garlario.thlottery.activity.MainChActivity;
import com.garlario.thlottery.activity.MaterialActivity;
import com.garlario.thlottery.activity.QuestionAnswerActivity;
import com.garlario.thlottery.activity.WebActivity;
import com.garlario.thlottery.adapter.CourseVideoAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.draw.ArticleShowModel;
import com.garlario.thlottery.model.draw.HomeRecommentModel;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.IconTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class HomeChFragment extends BaseFragment {
    @Bind(R.id.banner)
    BGABanner banner;
    @Bind(R.id.ll_other)
    LinearLayout llOther;
    @Bind(R.id.ll_article)
    LinearLayout llArticle;
    @Bind(R.id.ll_qa)
    LinearLayout llQa;
    @Bind(R.id.tv_more_video)
    IconTextView tvMoreVideo;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    private CourseVideoAdapter courseAdapter;
    private MainChActivity mainActivity;
    String reCommentUrl = "https://api.meiyuanbang.com/v3/course/recommend";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Because of this cast, the fragment may only be attached to a MainChActivity; any other
        // host throws ClassCastException here.
        mainActivity = (MainChActivity) activity;
    }

    public static HomeChFragment newInstance() {
        return new HomeChFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_home_ch, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // A fixed size lets the grid skip re-measuring itself when its items change. Turning off
        // nested scrolling stops the grid from taking part in nested scrolling with its parent.
        rvContent.setHasFixedSize(true);
        rvContent.setNestedScrollingEnabled(false);
        // The adapter stays empty until getServerData delivers the first recommendation group.
        courseAdapter = new CourseVideoAdapter(null);
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvContent.setAdapter(courseAdapter);
        // The banner and course requests run side by side; only the course request shows and hides
        // the waiting dialog.
        initBannerData();
        getServerData();
    }

    private void initBannerData() {
        String url = "https://api.meiyuanbang.com/v3_0_2/lecture/list";
        OkGo.<ArticleShowModel>get(url)
                .params("lecture_level1", "4")
                .params("rn", "5")
                .execute(new JsonCallback<ArticleShowModel>() {
                    @Override
                    public void onError(Response<ArticleShowModel> response) {
                        // A failure only shows a toast with the response message, and the banner
                        // stays empty.
                        T.showShort(response.message());
                    }

                    @Override
                    public void onSuccess(Response<ArticleShowModel> response) {
                        ArticleShowModel model = response.body();
                        setBannerData(model.getData().getList());
                    }
                });
    }

    /**
     * A banner item whose image list is empty shows no picture.
     */
    private void setBannerData(List<ArticleShowModel.DataBean.ListBean> data) {
        try {
            // Each item inflates item_home_banner. No tip texts are passed, so titles come only
            // from fillBannerItem.
            banner.setData(R.layout.item_home_banner, data, null);
            banner.setAdapter(new BGABanner.Adapter<View, ArticleShowModel.DataBean.ListBean>() {
                @Override
                public void fillBannerItem(BGABanner banner, View itemView, ArticleShowModel.DataBean.ListBean model, int position) {
                    ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_ad);
                    TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                    ImageLoaderManager.LoadImage(getContext(), model.getImg().isEmpty() ? null : model.getImg().get(0).getImg(), imageView);
                    tvTitle.setText(model.getTitle());
                }
            });
            banner.setDelegate(new BGABanner.Delegate<View, ArticleShowModel.DataBean.ListBean>() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, ArticleShowModel.DataBean.ListBean model, int position) {
                    // A tap opens the item's own url in the in-app web screen.
                    WebActivity.runActivity(getContext(), model.getUrl());
                }
            });
        } catch (Exception e) {
            // Any exception while setting up the banner is only printed, and the rest of the page
            // keeps working.
            e.printStackTrace();
        }
    }

    private void getServerData() {
        // Shown here and hidden in onFinish, which runs after both success and error.
        showWaitingDialog("正在加载 !");
        OkGo.<HomeRecommentModel>get(reCommentUrl)
                .execute(new JsonCallback<HomeRecommentModel>() {
                    @Override
                    public void onError(Response<HomeRecommentModel> response) {
                        // On failure the grid keeps whatever it already shows, and a toast gives
                        // the response message.
                        T.showShort(response.message());
                    }

                    @Override
                    public void onSuccess(Response<HomeRecommentModel> response) {
                        HomeRecommentModel model = response.body();
                        // Only the first recommendation group is shown; with none the list stays empty.
                        if (!model.getData().getCourse_recommend().isEmpty()) {
                            courseAdapter.setNewData(model.getData().getCourse_recommend().get(0).getCourse_list());
                        }
                    }

                    @Override
                    public void onFinish() {
                        hideWaitingDialog();
                    }
                });
    }


    @OnClick({R.id.ll_other, R.id.ll_article, R.id.ll_qa, R.id.tv_more_video})
    public void onViewClicked(View view) {
        // Each tile opens its screen with no extras, started through the fragment itself.
        switch (view.getId()) {
            case R.id.ll_other:
                startActivity(new Intent(getContext(), MaterialActivity.class));
                break;
            case R.id.ll_article:
                startActivity(new Intent(getContext(), ArticleWorkActivity.class));
                break;
            case R.id.ll_qa:
                startActivity(new Intent(getContext(), QuestionAnswerActivity.class));
                break;
            case R.id.tv_more_video:
                startActivity(new Intent(getContext(), CourseVideoActivity.class));
                break;
        }
    }

}
