/*
 * Shows a home tab with two shortcut rows and a list of current matches, following the same flow
 * as HomeFoot1Fragment but without a banner. initView only inflates and binds the layout.
 * onFragmentFirstVisible runs initMyData, which sets up the list and requests matches, keeping
 * only those with both team logos. Tapping a row opens NotesActivity or FeedBackActivity.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.FeedBackActivity;
import com.garlario.thlottery.activity.NotesActivity;
import com.garlario.thlottery.adapter.ScoreListAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.score.QryMatchsBean;
import com.garlario.thlottery.model.score.ScoreHomeVO;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class HomeFoot2Fragment extends BaseFragment {

    /**
     * Typed as RelativeLayout here, so the views with these ids in frag_home_foot2 must be of that
     * type for the binder's cast to succeed.
     */
    @Bind(R.id.ll_model_1)
    RelativeLayout llModel1;
    @Bind(R.id.ll_model_2)
    RelativeLayout llModel2;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;

    private ScoreListAdapter mAdapter;

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_home_foot2, null);
        ButterKnife.bind(this, view);

        return view;
    }

    public static HomeFoot2Fragment newInstance() {
        return new HomeFoot2Fragment();
    }


    public void initMyData() {
        rvContent.setHasFixedSize(true);
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));

        // Starts with no data; setNewData in the request callback fills it.
        mAdapter = new ScoreListAdapter(null);
        rvContent.setAdapter(mAdapter);

        // Requests page 1 with up to 80 matches and handles only success, so a failed request
        // never updates the list.
        OkGo.<ScoreHomeVO>get("http://www.buyinball.com/app-web/api/match/qry_matchs?page_size=80&league_id=&status=1&match_diff_day=0&page_index=1&is_has_top=1")
                .execute(new JsonCallback<ScoreHomeVO>() {
                    @Override
                    public void onSuccess(Response<ScoreHomeVO> response) {
                        ScoreHomeVO scoreHomeVO = response.body();
                        List<QryMatchsBean.DataBean> dataBeans = new ArrayList<>();
                        // A match is kept only if both logo strings are non-null and non-empty;
                        // for example, a match with an empty guest logo is dropped.
                        for (int i = 0; i < scoreHomeVO.getQry_matchs().getData().size(); i++) {
                            if (!TextUtils.isEmpty(scoreHomeVO.getQry_matchs().getData().get(i).getHome_team_logo())
                                    && !TextUtils.isEmpty(scoreHomeVO.getQry_matchs().getData().get(i).getGuest_team_logo())) {
                                dataBeans.add(scoreHomeVO.getQry_matchs().getData().get(i));
                            }
                        }
                        mAdapter.setNewData(dataBeans);

                    }
                });
    }

    @Override
    protected void onFragmentFirstVisible() {
        initMyData();
    }

    /**
     * The clicked view's id chooses the screen: ll_model_1 opens NotesActivity and ll_model_2
     * opens FeedBackActivity.
     */
    @OnClick({R.id.ll_model_1, R.id.ll_model_2})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_model_1:
                intent = new Intent(getContext(), NotesActivity.class);
                break;
            case R.id.ll_model_2:
                intent = new Intent(getContext(), FeedBackActivity.class);
                break;
        }

        getContext().startActivity(intent);
    }
}
