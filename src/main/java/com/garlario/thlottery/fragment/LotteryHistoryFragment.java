/*
 * Shows the last thirty draws of one lottery in a list and links to four analysis screens. The
 * title and lottery code travel in the fragment arguments. initData reads them and builds the list
 * with a header row. It then wires the header's four buttons so each starts an analysis activity
 * with the same code and title. Finally it fetches the draws from the showapi history endpoint and
 * hands the result to the adapter.
 */
package com.garlario.thlottery.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.trendanalysis.AvgAnalysisActivity;
import com.garlario.thlottery.activity.trendanalysis.CodeRateActivity;
import com.garlario.thlottery.activity.trendanalysis.ParityTrendActivity;
import com.garlario.thlottery.activity.trendanalysis.SumAnalysisActivity;
import com.garlario.thlottery.adapter.ChartsHistoryAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.showapi.ChartsHistoryModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class LotteryHistoryFragment extends BaseFragment {


    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    private String mTitle;
    private View mHeadView;
    private ChartsHistoryAdapter mAdapter;
    private String mCaipiaoid;

    public LotteryHistoryFragment() {
    }

    /**
     * Title and code go into the arguments Bundle rather than fields, so they survive the fragment
     * being recreated through the empty constructor. initData reads them back under the same keys.
     */
    @SuppressLint("ValidFragment")
    public LotteryHistoryFragment(String title, String code) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("code", code);
        setArguments(args);
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_history_item, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        mTitle = getArguments().getString("title");
        mCaipiaoid = getArguments().getString("code");
        // The header is inflated without a parent and given to the adapter, so it scrolls as the
        // first row of the list.
        mHeadView = View.inflate(getContext(), R.layout.layout_lottery_history_item_head, null);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with null data, so the list shows only the header until the request
        // succeeds.
        mAdapter = new ChartsHistoryAdapter(getContext(), null);
        rvContent.setAdapter(mAdapter);
        mAdapter.addHeaderView(mHeadView);
        // initHeadView needs mHeadView set, and its listeners read mCaipiaoid and mTitle when
        // clicked, so both of those are loaded first, as above.
        initHeadView();
        getHistoryServerData();
    }

    /**
     * Each of the four header buttons opens its own analysis activity, passing the current lottery
     * code under "code" and the title under "title", the same extras in every case.
     */
    private void initHeadView() {
        mHeadView.findViewById(R.id.tvAvgAnalysis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AvgAnalysisActivity.class);
                intent.putExtra("code", mCaipiaoid);//传入彩票ID
                intent.putExtra("title", mTitle);
                getContext().startActivity(intent);
            }
        });
        mHeadView.findViewById(R.id.tvSumAnalysis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SumAnalysisActivity.class);
                intent.putExtra("code", mCaipiaoid);//传入彩票ID
                intent.putExtra("title", mTitle);
                getContext().startActivity(intent);
            }
        });
        mHeadView.findViewById(R.id.tvNumRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CodeRateActivity.class);
                intent.putExtra("code", mCaipiaoid);//传入彩票ID
                intent.putExtra("title", mTitle);
                getContext().startActivity(intent);
            }
        });
        mHeadView.findViewById(R.id.tvParityTrend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ParityTrendActivity.class);
                intent.putExtra("code", mCaipiaoid);//传入彩票ID
                intent.putExtra("title", mTitle);
                getContext().startActivity(intent);
            }
        });
    }

    private void getHistoryServerData() {
        OkGo.<ChartsHistoryModel>get("http://route.showapi.com/44-2")
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .params("code", mCaipiaoid)
                .params("count", 30)//查询个数前三十期
                .params("endTime", "")//结束时间可以不加
                .execute(new JsonCallback<ChartsHistoryModel>() {
                    @Override
                    public void onSuccess(Response<ChartsHistoryModel> response) {
                        // No onError override is given in this class, so nothing here changes the
                        // list when the request fails.
                        ChartsHistoryModel model = response.body();
                        setUI(model.getShowapi_res_body().getResult());
                    }
                });
    }


    /**
     * setNewData replaces the whole list, so a later call shows only the newest results, not both
     * sets.
     */
    private void setUI(List<ChartsHistoryModel.ShowapiResBodyBean.ResultBean> results) {
        mAdapter.setNewData(results);
    }


}
