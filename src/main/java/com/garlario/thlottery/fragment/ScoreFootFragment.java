/*
 * Builds a match score list. initData attaches an empty ScoreListAdapter, then requests one page
 * of matches and replaces the adapter's data with only those matches whose home and guest team
 * logos are both non-empty. The request is asynchronous, so the list stays empty until a response
 * arrives, and this class overrides only onSuccess.
 */
package com.garlario.thlottery.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.ScoreListAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.score.QryMatchsBean;
import com.garlario.thlottery.model.score.ScoreHomeVO;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ScoreFootFragment extends BaseFragment {
    @Bind(R.id.rv_content1)
    RecyclerView rvContent1;
    private ScoreListAdapter mAdapter1;


    public static ScoreFootFragment newInstance() {
        return new ScoreFootFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_score_foot, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // The adapter starts with null data and is attached before the request, so the
        // RecyclerView already has an adapter while the response is pending.
        mAdapter1 = new ScoreListAdapter(null);
        rvContent1.setAdapter(mAdapter1);
        // page_size and page_index ask for the first 80 results, with status 1, match_diff_day 0,
        // is_has_top 1 and an empty league_id.
        String url = "http://www.buyinball.com/app-web/api/match/qry_matchs" + "?page_size=" + 80 + "&league_id=" + "" + "&status=" + 1 + "&match_diff_day=" + 0 + "&page_index=" + 1 + "&is_has_top=" + 1;
        OkGo.<ScoreHomeVO>get(url)
                .execute(new JsonCallback<ScoreHomeVO>() {
                    @Override
                    public void onSuccess(Response<ScoreHomeVO> response) {
                        ScoreHomeVO scoreHomeVO = response.body();
                        List<QryMatchsBean.DataBean> dataBeans = new ArrayList<>();
                        // Matches missing either logo are dropped; for example, 80 returned
                        // matches with 3 lacking a guest logo leave 77 rows.
                        for (int i=0;i<scoreHomeVO.getQry_matchs().getData().size();i++){

                            if (!TextUtils.isEmpty(scoreHomeVO.getQry_matchs().getData().get(i).getHome_team_logo())
                                    && !TextUtils.isEmpty(scoreHomeVO.getQry_matchs().getData().get(i).getGuest_team_logo())){

                                dataBeans.add(scoreHomeVO.getQry_matchs().getData().get(i));
                            }

                        }
                        mAdapter1.setNewData(dataBeans);
                    }
                });
    }
}
