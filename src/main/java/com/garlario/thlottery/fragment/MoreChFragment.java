/*
 * Builds a page with a picture carousel on top and four entry rows below. initView inflates the
 * layout and binds the fields. initData then requests the carousel items, and on success
 * setBannerData gives the list to the banner, together with an adapter that draws each item and a
 * delegate that opens the item's link. Each entry row opens its own screen through onViewClicked.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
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
import com.garlario.thlottery.activity.MaterialActivity;
import com.garlario.thlottery.activity.QuestionAnswerActivity;
import com.garlario.thlottery.activity.WebActivity;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.draw.ArticleShowModel;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MoreChFragment extends BaseFragment {
    @Bind(R.id.banner)
    BGABanner banner;
    @Bind(R.id.ll_pic)
    LinearLayout llPic;
    @Bind(R.id.ll_speak)
    LinearLayout llSpeak;
    @Bind(R.id.ll_video)
    LinearLayout llVideo;
    @Bind(R.id.ll_question)
    LinearLayout llQuestion;

    String reCommentUrl="https://api.meiyuanbang.com/v3/course/recommend";

    public static MoreChFragment newInstance() {
        return new MoreChFragment();
    }

    @Override
    public View initView() {
        // Inflated with no parent; binding has to happen on this view before setBannerData or the
        // click handler reads the fields.
        View view = View.inflate(getActivity(), R.layout.frag_more_ch, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        initBannerData();
    }



    /**
     * 请求顶部轮播图的数据
     */
    private void initBannerData() {
        String url="https://api.meiyuanbang.com/v3_0_2/lecture/list";
        // The request runs asynchronously and JsonCallback parses the body into ArticleShowModel,
        // so nothing reaches the banner until onSuccess runs.
        OkGo.<ArticleShowModel>get(url)
                .params("lecture_level1","4")
                .params("rn","5")
                .execute(new JsonCallback<ArticleShowModel>() {
                    @Override
                    public void onError(Response<ArticleShowModel> response) {
                        // A failed request only shows a short message; the banner is not filled
                        // and no retry is made.
                        T.showShort( response.message());
                    }

                    public void onSuccess(Response<ArticleShowModel> response) {
                        ArticleShowModel model = response.body();
                        // Only the list inside data is used; the other parts of the response are
                        // not read here.
                        setBannerData(model.getData().getList());
                    }
                });


    }

    private void setBannerData(final List<ArticleShowModel.DataBean.ListBean> data) {
        try {
            // Each entry of data gets one page built from the item layout.
            banner.setData(R.layout.item_home_banner, data, null);
            banner.setAdapter(new BGABanner.Adapter<View, ArticleShowModel.DataBean.ListBean>() {
                // Called for each page: it looks up the image and title views in that page's item
                // layout and fills them from that page's model.
                @Override
                public void fillBannerItem(BGABanner _banner, View itemView, ArticleShowModel.DataBean.ListBean model, int position) {
                    ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_ad);
                    TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                    // Shows only the first image of each item; an item with no images shows none.
                    ImageLoaderManager.LoadImage(getContext(), model.getImg().isEmpty() ? null : model.getImg().get(0).getImg(), imageView);
                    tvTitle.setText(model.getTitle() );
                }
            });
            // The delegate receives the tapped page's model, so each page opens its own url.
            banner.setDelegate(new BGABanner.Delegate<View, ArticleShowModel.DataBean.ListBean>() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, ArticleShowModel.DataBean.ListBean model, int position) {
                    WebActivity.runActivity(getContext(),model.getUrl());
                }
            });

        } catch (Exception e) {
            // A failure while setting the data, adapter or delegate is only printed, and the
            // banner is left as far as it got.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_video, R.id.ll_pic, R.id.ll_speak, R.id.ll_question})
    public void onViewClicked(View view) {
        // Branches on the id of the tapped row; the binder routes clicks from exactly these four
        // rows here, and an id not listed does nothing.
        switch (view.getId()) {
            case R.id.ll_video:
                startActivity(new Intent(getContext(), CourseVideoActivity.class));
                break;
            case R.id.ll_pic:
                startActivity(new Intent(getContext(), MaterialActivity.class));
                break;
            case R.id.ll_speak:
                startActivity(new Intent(getContext(), ArticleWorkActivity.class));
                break;
            case R.id.ll_question:
                startActivity(new Intent(getContext(), QuestionAnswerActivity.class));
                break;
        }
    }


}
