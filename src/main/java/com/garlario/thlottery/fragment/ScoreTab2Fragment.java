/*
 * Shows a list of matches fetched once from a remote JSON endpoint. initView inflates the layout
 * and binds rvContent. initData needs that binding: it attaches an empty ScoreBasketballAdapter
 * and starts a GET through OkGo. On success the reply's match list is filtered and handed to the
 * adapter in one setNewData call.
 */
package com.garlario.thlottery.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.ScoreBasketballAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.score.QryMatchsBean;
import com.garlario.thlottery.model.score.ScoreHomeVO;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ScoreTab2Fragment extends BaseFragment {

    @Bind(R.id.rv_content)
    RecyclerView rvContent;

    private ScoreBasketballAdapter mAdapter;

    public static ScoreTab2Fragment newInstance() {
        return new ScoreTab2Fragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_score_tab2, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // The adapter starts with null data. Only onSuccess is overridden, so a failed request
        // leaves the list empty.
        mAdapter = new ScoreBasketballAdapter(null);
        rvContent.setAdapter(mAdapter);
        OkGo.<ScoreHomeVO>get("https://api.buyinball.com/app-web/api/match/qry_matchs?sport_type=1&page_size=80&status=1&match_diff_day=0&page_index=1&is_has_top=1")
                .execute(new JsonCallback<ScoreHomeVO>() {
                    @Override
                    public void onSuccess(Response<ScoreHomeVO> response) {
                        ScoreHomeVO scoreHomeVO = response.body();
                        // The filter builds a new list and leaves the reply's list as it is. For
                        // example, five matches of which two lack a guest logo give a list of
                        // three.
                        List<QryMatchsBean.DataBean> dataBeans = new ArrayList<>();
                        // only keep matches where both team logos are present
                        for (int i=0;i<scoreHomeVO.getQry_matchs().getData().size();i++){
                            if (!TextUtils.isEmpty(scoreHomeVO.getQry_matchs().getData().get(i).getHome_team_logo())&&
                                    !TextUtils.isEmpty(scoreHomeVO.getQry_matchs().getData().get(i).getGuest_team_logo())){
                                dataBeans.add(scoreHomeVO.getQry_matchs().getData().get(i));
                            }
                        }
                        mAdapter.setNewData(dataBeans);
                    }
                });
    }
}
