/*
 * Shows a banner of news items above a list of recent videos. After initView inflates frag_home15
 * and binds the banner and RecyclerView, onFragmentFirstVisible sets up the list and starts two
 * independent requests. initBanner fetches a JSONP reply, strips the wrapper, parses it into a
 * NewsModel and hands the items to setBannerData, which caps them at four and sets up how the
 * banner draws and handles taps. initVideoData queries Bmob for the newest Video records and loads
 * them into the list.
 */
package com.garlario.thlottery.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.WebHtmlActivity;
import com.garlario.thlottery.adapter.SportVideoAdapterdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.Convert;
import com.garlario.thlottery.model.NewsModel;
import com.garlario.thlottery.model.bmob.Video;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class Home15Fragment extends BaseFragment {

    /**
     * The URL ends in callback=jsonp1, and initBanner reads the reply as plain text and unwraps it
     * before parsing, instead of using JsonCallback.
     */
    String headUrl = "https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22,%22categoryId%22:%22jc%22,%22offset%22:0,%22size%22:15,%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22,%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D&callback=jsonp1";


    private SportVideoAdapterdapter videoAdapter;

    @Bind(R.id.banner)
    BGABanner banner;
    @Bind(R.id.rv_content1)
    RecyclerView rvContent1;

    public static Home15Fragment newInstance() {
        return new Home15Fragment();
    }


    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_home15, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The size is marked fixed so adapter content changes don't alter the RecyclerView's own
        // size, and nested scrolling is turned off.
        rvContent1.setHasFixedSize(true);
        rvContent1.setNestedScrollingEnabled(false);

        // The adapter is attached before either request starts, because initVideoData's callback
        // calls setNewData on it.
        videoAdapter = new SportVideoAdapterdapter(null);
        rvContent1.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent1.setAdapter(videoAdapter);

        initBanner();
        initVideoData();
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
     * Passes at most four items to the banner. A list of 15 yields items 0 to 3, while a list of 4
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

    private void initVideoData() {
        BmobQuery<Video> query = new BmobQuery<>();
        //按时间降序查询
        query.order("-createdAt");
        //返回10条数据
        query.setLimit(10);
        // With skip 0 and the descending createdAt order, this asks for the first page, which
        // holds the ten newest videos.
        query.setSkip(0);
        query.findObjects(new FindListener<Video>() {
            @Override
            public void done(List<Video> datas, BmobException e) {
                // The list is replaced only when the query succeeds and returns at least one
                // record; an error or an empty result keeps the current rows.
                if (e == null) {
                    if (datas.size() > 0) {
                        videoAdapter.setNewData(datas);
                    }
                }
                // Runs on every outcome, so the waiting dialog is hidden whether or not data
                // arrived.
                hideWaitingDialog();
            }
        });

    }

}
