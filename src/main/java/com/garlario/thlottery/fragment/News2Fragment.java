/*
 * Shows news in two columns, a left list of categories and a right list of articles for the chosen
 * category. init builds the categories from two string arrays and marks the first as chosen. On
 * first visibility, initMyData wires both lists and starts a refresh. Tapping a category switches
 * mCategoryId and refreshes, and the right list pages through results 15 at a time, with mOffset
 * shared by refresh and load-more. Both requests return a JSONP body, which is unwrapped before
 * parsing.
 */
package com.garlario.thlottery.fragment;

import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.NewsLeftAdapter;
import com.garlario.thlottery.adapter.NewsRightAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.Convert;
import com.garlario.thlottery.model.NewsModel;
import com.garlario.thlottery.model.NewsTagModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class News2Fragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.rv_left)
    RecyclerView rvLeft;
    @Bind(R.id.rv_right)
    RecyclerView rvRight;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private NewsLeftAdapter leftAdapter;
    private NewsRightAdapter rightAdapter;
    /**
     * The category id put into every request; it changes only when a left item is tapped.
     */
    private String mCategoryId;
    //左边Item
    private ArrayList<NewsTagModel> tagDatas = new ArrayList<>();
    /**
     * Start of the next page: refresh sets it to 0 and each load-more adds 15, the page size sent
     * in the request.
     */
    private int mOffset;
    public static News2Fragment newInstance() {
        return new News2Fragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_news2, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void init() {
        // Both arrays are read by the same index, so news_category_id_array must have at least as
        // many entries as news_tab_array.
        List<String> tabNames = Arrays.asList(getResources().getStringArray(R.array.news_tab_array));
        List<String> categoryIds = Arrays.asList(getResources().getStringArray(R.array.news_category_id_array));
        //初始化左边分类
        for (int i = 0; i < tabNames.size(); i++) {
            NewsTagModel tagModel = new NewsTagModel();
            tagModel.setName(tabNames.get(i));
            tagModel.setCategoryId(categoryIds.get(i));
            tagDatas.add(tagModel);
        }
        // Needs at least one tab; the first tab is both shown as selected and used for the first
        // request.
        mCategoryId = tagDatas.get(0).getCategoryId();
        tagDatas.get(0).setSelect(true);
        // leftAdapter is created here and initListener attaches to it, so init has to run before
        // initListener.
        leftAdapter = new NewsLeftAdapter(tagDatas);
    }

    public void initMyData() {
        rightAdapter = new NewsRightAdapter(null);
        rvLeft.setAdapter(leftAdapter);
        rvRight.setAdapter(rightAdapter);
        refreshLayout.setOnRefreshListener(this);
        // Load-more is bound to rvRight, so scrolling to the end of that list calls
        // onLoadMoreRequested.
        rightAdapter.setOnLoadMoreListener(this, rvRight);
        // setRefreshing does not call the listener, so the spinner is shown here and onRefresh is
        // called directly.
        setRefreshing(true);//自动刷新
        onRefresh();
    }


    @Override
    public void initListener() {
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //设置选中
                for (int i = 0; i < leftAdapter.getData().size(); i++) {
                    leftAdapter.getData().get(i).setSelect(false);
                }
                // With every flag cleared above, only the tapped item is set, so exactly one
                // category shows as selected.
                leftAdapter.getData().get(position).setSelect(true);
                leftAdapter.notifyDataSetChanged();
                mCategoryId = leftAdapter.getData().get(position).getCategoryId();
                setRefreshing(true);
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting here makes a refresh always reload the first 15 rows, even after several pages
        // were loaded.
        mOffset = 0;
        String url = "https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22,%22categoryId%22:%22" + mCategoryId + "%22,%22offset%22:" + mOffset + ",%22size%22:15," +
                "%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22," +
                "%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D&callback=jsonp1";
        OkGo.<String>get(url)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonStr = response.body();
                        // Removes the first 7 characters and the last one, the callback wrapper
                        // asked for with callback=jsonp1; for example, jsonp1({...}) becomes
                        // {...}.
                        String json = jsonStr.substring(7, jsonStr.length() - 1);
                        NewsModel newsModel = Convert.fromJson(json, NewsModel.class);
                        rightAdapter.setNewData(newsModel.getData().getDataConfig().getData());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        showToast(response.message());
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs after success or error, so the spinner stops either way.
                        setRefreshing(false);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {

        // Moves to the next page before the request: 0, then 15, then 30.
        mOffset += 15;

        String url = "https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22,%22categoryId%22:%22" + mCategoryId + "%22,%22offset%22:" + mOffset + ",%22size%22:15," +
                "%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22," +
                "%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D&callback=jsonp1";
        OkGo.<String>get(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonStr = response.body();
                        String json = jsonStr.substring(7, jsonStr.length() - 1);
                        NewsModel newsModel = Convert.fromJson(json, NewsModel.class);
                        // An empty page means there is nothing more, so load-more stops asking.
                        // Otherwise the rows are appended and the footer is ready for the next
                        // page.
                        if (newsModel.getData().getDataConfig().getData().size() == 0) {
                            rightAdapter.loadMoreEnd();
                        } else {
                            rightAdapter.addData(newsModel.getData().getDataConfig().getData());
                            rightAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        showToast(response.message());
                        // the failed page is asked for again when the last row shows again
                        mOffset -= 15;
                        rightAdapter.loadMoreFail();
                    }


                });
    }

    /**
     * 显示提示消息
     */
    public void showToast(String msg) {
        // The Snackbar is built from rvRight, so that view has to be bound already.
        Snackbar.make(rvRight, msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * 设置下拉刷新
     */
    public void setRefreshing(final boolean refreshing) {
        // Posting defers the change to the main thread's queue, so it takes effect after the
        // current step, for example after the setup in initMyData.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The lists and the first request are set up only when the fragment first becomes visible,
        // not when its view is created.
        initMyData();
    }
}
