/*
 * initViewData does all the work. It builds a fresh adapter and layout manager, registers this
 * fragment as the refresh listener, and runs a query for up to ten Video records ordered by
 * creation time. onFragmentFirstVisible and onRefresh both call it, so each pull replaces the
 * adapter instead of adding rows to the old one.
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
import com.garlario.thlottery.adapter.SportVideoAdapterdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.model.bmob.Video;

import java.util.List;

/**
 * Lists the newest sport videos from Bmob, loaded the first time the fragment becomes visible
 * and again on each pull to refresh.
 */
public class SportVideoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    public static SportVideoFragment newInstance() {
        return new SportVideoFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_sport_video, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        initViewData();
    }

    /**
     * Replaced on each call to initViewData. The query callback reads this field when it returns,
     * so it fills whichever adapter is current at that moment.
     */
    private SportVideoAdapterdapter videoAdapter;

    private void initViewData() {
        videoAdapter = new SportVideoAdapterdapter(null);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(videoAdapter);
        refreshLayout.setOnRefreshListener(this);
        BmobQuery<Video> query = new BmobQuery<>();
        // 按照时间降序
        query.order("-createdAt");
        // Limit 10 with skip 0 fetches only the first page, so records past the tenth newest are
        // never loaded.
        query.setLimit(10);
        query.setSkip(0);
        query.findObjects(new FindListener<Video>() {
            @Override
            public void done(List<Video> datas, BmobException e) {
                if (e == null) {
                    // An empty result leaves the adapter's data untouched. Since a fresh adapter
                    // was just built, that means the list shows nothing.
                    if (datas.size() > 0) {
                        videoAdapter.setNewData(datas);
                    }

                }
                // Runs on success and on error, so neither the spinner nor the waiting dialog
                // stays up after the query ends.
                refreshLayout.setRefreshing(false);
                hideWaitingDialog();
            }
        });
    }

    @Override
    public void onRefresh() {
        initViewData();
    }
}
