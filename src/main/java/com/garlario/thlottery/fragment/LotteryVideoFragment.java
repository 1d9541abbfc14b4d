/*
 * Lists the ten newest VideoLottery records from Bmob, with pull-to-refresh. Setup waits for the
 * first-visible hook, which installs the adapter and the refresh listener and runs the first
 * query. Each pull runs the same query again and replaces the list.
 */
package com.garlario.thlottery.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.LotteryVideoAdapterdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.model.bmob.VideoLottery;

import java.util.List;

public class LotteryVideoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private LotteryVideoAdapterdapter videoAdapter;

    public static LotteryVideoFragment newInstance() {
        return new LotteryVideoFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_lottery_video, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        initViewData();
    }

    private void initViewData() {
        videoAdapter = new LotteryVideoAdapterdapter(null);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(videoAdapter);
        refreshLayout.setOnRefreshListener(this);
        getUIData();
    }

    private void getUIData() {
        BmobQuery<VideoLottery> query = new BmobQuery<>();
        // The minus sign sorts by createdAt, newest first. With the fixed skip of zero, every
        // call, refreshes included, fetches the same newest page of ten.
        query.order("-createdAt");
        query.setLimit(10);    //查询10条数据
        query.setSkip(0);        //跳过0条数据（比如显示第一页数据时就应设为0，第二页时就应设为10）
        query.findObjects(new FindListener<VideoLottery>() {
            @Override
            public void done(List<VideoLottery> datas, BmobException e) {
                // On an error or an empty result the adapter keeps its current rows, so a failed
                // refresh leaves the old list on screen.
                if (e == null) {
                    if (datas.size() > 0) {
                        videoAdapter.setNewData(datas);
                    }
                }
                // Runs after success, error or an empty result, so the spinner stops in each case.
                refreshLayout.setRefreshing(false);
                hideWaitingDialog();
            }
        });
    }

    @Override
    public void onRefresh() {
        getUIData();
    }
}
