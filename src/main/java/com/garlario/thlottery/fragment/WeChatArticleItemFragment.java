/*
 * Shows one category of articles in a vertical list with pull-to-refresh and load-more paging.
 * Setup waits for the onFragmentFirstVisible hook, which calls initDataMy; that method wires the
 * adapter and listeners, shows the spinner and calls onRefresh. onRefresh resets the shared page
 * counter to 1 and replaces the list, and OkGo may answer first from its cache and then from the
 * network. onLoadMoreRequested advances the counter and appends the next page. Both requests send
 * the category id as the word parameter and ask for PAGELIMIT items.
 */
package com.garlario.thlottery.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.WeChatArticleAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.WeChatArticleModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;

/**
 * The constructor's category id is kept in the arguments Bundle, so a fragment the system restores
 * keeps it; the ValidFragment lint warning on that constructor is suppressed here.
 */
@SuppressLint("ValidFragment")
public class WeChatArticleItemFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled by the generated ViewBinder when initView binds the layout, and set to null by its
     * unbind.
     */
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private String mCategoryId;

    //每页请求个数
    private static final int PAGELIMIT = 10;
    /**
     * The 1-based page sent to the server: onRefresh resets it to 1, and onLoadMoreRequested
     * raises it before each request and lowers it again on error.
     */
    private int page = 1;
    private WeChatArticleAdapter mAdapter;
    /**
     * Cleared by the first cache hit. Until then cached responses are not drawn, so the first
     * refresh that finds a cached copy shows only the network result.
     */
    private boolean isFirstIn = true;

    public WeChatArticleItemFragment() {
    }

    @SuppressLint("ValidFragment")
    public WeChatArticleItemFragment(String categoryId) {
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        setArguments(args);
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_news_item, null);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    protected void onFragmentFirstVisible() {
        initDataMy();
    }

    /**
     * 初始化数据
     */
    public void initDataMy() {
        // Requires the arguments Bundle set by the one-argument constructor, because the category
        // id is read only from there.
        mCategoryId = getArguments().getString("categoryId");
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置适配器数据为空
        mAdapter = new WeChatArticleAdapter(getContext(), null);
        rvContent.setAdapter(mAdapter);
        // 设置默认动画
        mAdapter.openLoadAnimation(3);

        // 设置下拉刷新控件颜色
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);

        // 设置刷新监听
        refreshLayout.setOnRefreshListener(this);

        //设置上拉加载
        mAdapter.setOnLoadMoreListener(this,rvContent);

        //开始刷新
        setRefreshing(true);
        // 从网络获取数据
        this.onRefresh();

    }


    @Override
    public void onRefresh() {
        //当前的页数
        page=1;
        // FIRST_CACHE_THEN_REQUEST makes OkGo hand a stored copy to onCacheSuccess before the
        // network answer reaches onSuccess. onFinish clears the spinner once the request ends.
        OkGo.<WeChatArticleModel>get("http://api.tianapi.com/wxnew/?key=APIKEY&num=10")
                .params("key","YOUR_TIANAPI_KEY")
                .params("word", mCategoryId)
                .params("page", page)
                .params("num",PAGELIMIT)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new JsonCallback<WeChatArticleModel>(){
                    @Override
                    public void onSuccess(Response<WeChatArticleModel> response) {
                        WeChatArticleModel model=response.body();
                        // Replaces the whole list, so pages that load-more appended are dropped on
                        // refresh.
                        mAdapter.setNewData(model.getNewslist());
                    }

                    @Override
                    public void onCacheSuccess(Response<WeChatArticleModel> response) {
                        //一般都是在这里刷新数据的,但是第一次进来会调用onSuccess和onCacheSuccess就重复读取数据
                        if (isFirstIn) {
                            //如果是第一个进来，就不重复加载了
                            isFirstIn = false;
                        } else {
                            // On later refreshes the cached page is drawn at once and then
                            // replaced when onSuccess brings the network copy. For example, on a
                            // second pull the cached page 1 appears first, then the fresh page 1
                            // replaces it.
                            onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Response<WeChatArticleModel> response) {
                        // A failed refresh only reports the message: page stays at 1 and the list
                        // keeps its current items.
                        showToast(response.message());
                    }

                    @Override
                    public void onFinish() {
                        //设置刷新完成
                        setRefreshing(false);
                    }
                });

    }


    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so it names the next page. After a refresh page is 1, so the
        // first load-more asks for page 2.
        page++;
        // Unlike onRefresh, this request sets no cacheMode and has no onFinish, so this path never
        // touches the refresh spinner.
        OkGo.<WeChatArticleModel>get("http://api.tianapi.com/wxnew/?key=APIKEY&num=10")
                .params("key","YOUR_TIANAPI_KEY")
                .params("word", mCategoryId)
                .params("page", page)
                .params("num",PAGELIMIT)
                .execute(new JsonCallback<WeChatArticleModel>() {
                    @Override
                    public void onSuccess(Response<WeChatArticleModel> response) {
                        WeChatArticleModel model=response.body();
                        // A null or empty list means the server sent no further items, so loading
                        // is marked as ended and page keeps its raised value.
                        if(model.getNewslist()==null||model.getNewslist().size()==0){
                            //如果没有更多数据则隐藏加载更多
                            mAdapter.loadMoreEnd();
                            return;
                        }else{
                            mAdapter.addData(model.getNewslist());
                            //完成本次加载更多
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Response<WeChatArticleModel> response) {
                        //错误回调
                        showToast(response.message());
                        // Undoes the raise so the retry asks for the same page: if page 2 fails,
                        // page drops back to 1 and the next load-more sends 2 again.
                        page--;
                        mAdapter.loadMoreFail();
                    }
                });

    }

    public void showToast(String msg){
        // Shows the message in a short Snackbar anchored to the list, not in a Toast.
        Snackbar.make(rvContent,msg,Snackbar.LENGTH_SHORT).show();
    }

    /**
     * 通过控件的post在主线程中设置刷新状态
     */
    public void setRefreshing(final boolean refreshing) {
        // Posting to the view's message queue applies each change on the main thread in call
        // order. A true posted at setup therefore takes effect before the false posted from
        // onFinish.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }



}
