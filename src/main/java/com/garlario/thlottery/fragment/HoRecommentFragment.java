/*
 * Builds a recommendations page from two independent requests: a news search that fills a banner
 * with up to seven entries, and a book search shown in a two-row grid that scrolls sideways with
 * endless paging. initData sets up the grid and its adapter, then starts both requests. Book
 * paging keeps an item offset in mOffset: getBookData sets it to 0 and replaces the list, and
 * onLoadMoreRequested moves it on by 10 and appends. Tapping a banner entry opens that entry's
 * link in WebActivity.
 */
package com.garlario.thlottery.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.WebActivity;
import com.garlario.thlottery.adapter.BookH2Adapter;
import com.garlario.thlottery.app.AppConst;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.NewsShowModel;
import com.garlario.thlottery.model.pojo.NewsShowItem;
import com.garlario.thlottery.model.study.BookListModel;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Description: 精品推荐
 */

public class HoRecommentFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.banner)
    BGABanner banner;
    @Bind(R.id.rv_book)
    RecyclerView rvBook;

    private BookH2Adapter mAdapter;
    /**
     * Offset of the first book in the next batch, not a page number; it starts at 0 and moves in
     * steps of 10.
     */
    private int mOffset;

    /**
     * Takes no arguments, because the page has no per-instance settings.
     */
    public static HoRecommentFragment newInstance() {
        return new HoRecommentFragment();
    }

    @Override
    public View initView() {
        // The layout is bound right after it is inflated, so banner and rvBook are set before
        // initData uses them.
        View view = View.inflate(getActivity(), R.layout.frag_ho_recomment, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // With horizontal orientation, a span count of 2 gives two rows that scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        rvBook.setLayoutManager(layoutManager);
        mAdapter = new BookH2Adapter(null);
        rvBook.setAdapter(mAdapter);
        // Passing rvBook lets the adapter call onLoadMoreRequested when the grid reaches its end.
        mAdapter.setOnLoadMoreListener(this, rvBook);
        // The two requests do not depend on each other, so their replies can arrive in either
        // order.
        getBookData();
        initBanner();
    }

    private void initBanner() {
        OkGo.<NewsShowModel>get(AppConst.Showapi.news_search)
                .params("title", "经典阅读")
                .params("maxResult", 7)
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .execute(new JsonCallback<NewsShowModel>() {

                    @Override
                    public void onSuccess(Response<NewsShowModel> response) {
                        NewsShowModel newsShowModel = response.body();
                        // The content list goes to the banner unchanged, so the number of slides
                        // equals the number of items returned.
                        setBannerData(newsShowModel.getShowapi_res_body().getPagebean().getContentlist());
                    }

                    @Override
                    public void onError(Response<NewsShowModel> response) {
                        // A failed request leaves the banner without data and only shows a short
                        // message.
                        T.showShort(response.message());
                    }
                });
    }

    private void setBannerData(List<NewsShowItem> datas) {
        // Exceptions thrown by these three calls are printed, not rethrown.
        try {
            banner.setData(R.layout.item_home_banner, datas, null);
            banner.setAdapter(new BGABanner.Adapter<View, NewsShowItem>() {
                @Override
                public void fillBannerItem(BGABanner banner, View itemView, NewsShowItem model, int position) {
                    // Each slide is drawn into the view inflated from item_home_banner, which must
                    // contain iv_ad and tv_title.
                    ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_ad);
                    TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                    tvTitle.setText(model.getTitle());
                    // Only the first image URL is used, and an entry without images keeps the
                    // layout's own image.
                    if (model.getImageurls() != null && model.getImageurls().size() > 0) {
                        ImageLoaderManager.LoadImage(getContext(), model.getImageurls().get(0).getUrl(), imageView);
                    }
                }
            });
            banner.setDelegate(new BGABanner.Delegate<View, NewsShowItem>() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, NewsShowItem model, int position) {
                    WebActivity.runActivity(getContext(), model.getLink());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getBookData() {
        // Reset so the first load-more after this asks for offset 10.
        mOffset = 0;
        OkGo.<BookListModel>get("https://api.douban.com/v2/book/search")
                .params("q", "精品")//搜索的关键
                .params("start", mOffset)//取结果的offset
                .params("count", 10)//取结果的数量
                .execute(new JsonCallback<BookListModel>() {
                    @Override
                    public void onSuccess(Response<BookListModel> response) {
                        BookListModel model = response.body();
                        // Replaces whatever the grid showed with the first 10 results.
                        mAdapter.setNewData(model.getBooks());
                    }

                    @Override
                    public void onError(Response<BookListModel> response) {
                        T.showShort(getContext(), response.message());
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Next page of 10, e.g. offsets 10, 20, 30; rolled back on error.
        mOffset += 10;
        OkGo.<BookListModel>get("https://api.douban.com/v2/book/search")
                .params("q", "精品")//搜索的关键
                .params("start", mOffset)//取结果的offset
                .params("count", 10)//取结果的数量
                .execute(new JsonCallback<BookListModel>() {
                    @Override
                    public void onSuccess(Response<BookListModel> response) {
                        BookListModel model = response.body();
                        // A null or empty book list ends paging.
                        if (null != model.getBooks() && model.getBooks().size() > 0) {
                            mAdapter.addData(model.getBooks());
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<BookListModel> response) {
                        T.showShort(getContext(), response.message());
                        // The failed page is asked for again when the last row shows again.
                        mOffset -= 10;
                        mAdapter.loadMoreFail();
                    }
                });
    }
}
