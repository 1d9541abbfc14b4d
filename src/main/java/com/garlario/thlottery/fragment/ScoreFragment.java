/*
 * Two-tab score screen: the first tab lists matches from one query through ScoreListAdapter, the
 * second lists matches of sport_type 1 through ScoreBasketballAdapter. onFragmentFirstVisible
 * starts both requests in parallel and shows the first tab at once, and each response fills its
 * own adapter with the matches that have both team logos. Tapping a tab only toggles which list is
 * visible and swaps the tab colours and backgrounds; it does not reload.
 */
package com.garlario.thlottery.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.ScoreBasketballAdapter;
import com.garlario.thlottery.adapter.ScoreListAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.score.QryMatchsBean;
import com.garlario.thlottery.model.score.ScoreHomeVO;
import com.garlario.thlottery.util.UIUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ScoreFragment extends BaseFragment {


    @Bind(R.id.tv_tab1)
    TextView tvTab1;
    @Bind(R.id.tv_tab2)
    TextView tvTab2;
    @Bind(R.id.rv_content1)
    RecyclerView rvContent1;
    @Bind(R.id.rv_content2)
    RecyclerView rvContent2;

    private ScoreListAdapter mAdapter1;
    private ScoreBasketballAdapter mAdapter2;


    public static ScoreFragment newInstance() {
        return new ScoreFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_score, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Both lists load from this hook; initData is not overridden in this class.
        initDataMy();
    }

    public void initDataMy() {
        mAdapter1 = new ScoreListAdapter(null);
        // Each adapter is attached with null data before its request, so the list exists empty
        // until the response; the two responses may arrive in either order because each fills only
        // its own adapter.
        rvContent1.setAdapter(mAdapter1);

        String url1 = "http://www.buyinball.com/app-web/api/match/qry_matchs" + "?page_size=" + 80 + "&league_id=" + "" + "&status=" + 1 + "&match_diff_day=" + 0 + "&page_index=" + 1 + "&is_has_top=" + 1;
        OkGo.<ScoreHomeVO>get(url1)
                .execute(new JsonCallback<ScoreHomeVO>() {
                    @Override
                    public void onSuccess(Response<ScoreHomeVO> response) {
                        ScoreHomeVO scoreHomeVO = response.body();
                        List<QryMatchsBean.DataBean> dataBeans = new ArrayList<>();
                        for (int i=0;i<scoreHomeVO.getQry_matchs().getData().size();i++){

                            if (!TextUtils.isEmpty(scoreHomeVO.getQry_matchs().getData().get(i).getHome_team_logo())
                                    && !TextUtils.isEmpty(scoreHomeVO.getQry_matchs().getData().get(i).getGuest_team_logo())){

                                dataBeans.add(scoreHomeVO.getQry_matchs().getData().get(i));
                            }

                        }
                        mAdapter1.setNewData(dataBeans);
                    }
                });

        mAdapter2 = new ScoreBasketballAdapter(null);
        rvContent2.setAdapter(mAdapter2);
        // Differs from url1 in host, in sport_type=1 and in having no league_id parameter; both
        // ask for the first 80 results.
        String url2 = "https://api.buyinball.com/app-web/api/match/qry_matchs" +"?sport_type=1&page_size=" + 80 + "&status=" + 1 + "&match_diff_day=" + 0 + "&page_index=" + 1 + "&is_has_top=" + 1;
        OkGo.<ScoreHomeVO>get(url2)
                .execute(new JsonCallback<ScoreHomeVO>() {
                    @Override
                    public void onSuccess(Response<ScoreHomeVO> response) {
                        ScoreHomeVO scoreHomeVO = response.body();

                        List<QryMatchsBean.DataBean> dataBeans = new ArrayList<>();
                        // Same logo filter as the first list: a match without a home or guest logo
                        // is not shown.
                        for (int i=0;i<scoreHomeVO.getQry_matchs().getData().size();i++){

                            if (!TextUtils.isEmpty(scoreHomeVO.getQry_matchs().getData().get(i).getHome_team_logo())
                                    && !TextUtils.isEmpty(scoreHomeVO.getQry_matchs().getData().get(i).getGuest_team_logo())){

                                dataBeans.add(scoreHomeVO.getQry_matchs().getData().get(i));
                            }

                        }
                        mAdapter2.setNewData(dataBeans);
                    }
                });

        // Runs right after both requests are sent, not after they return, so the first tab is
        // selected while the lists may still be empty.
        setTabUI(0);
    }




    @OnClick({R.id.tv_tab1, R.id.tv_tab2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab1:
                setTabUI(0);
                break;
            case R.id.tv_tab2:
                setTabUI(1);
                break;
        }
    }

    /**
     * Position 0 shows rvContent1 and 1 shows rvContent2; the branch tests only for 0, and only 0
     * and 1 are passed here. The selected tab gets the main colour on a white round background,
     * the other gets white text on the tab shape.
     */
    private void setTabUI(int position){
        rvContent1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        rvContent2.setVisibility(position == 1 ? View.VISIBLE : View.GONE);

        if (position == 0) {
            tvTab1.setTextColor(UIUtil.getColor(R.color.main));
            tvTab1.setBackgroundResource(R.drawable.shape_bg_round_white);
            tvTab2.setTextColor(UIUtil.getColor(R.color.white));
            tvTab2.setBackgroundResource(R.drawable.shape_round_score_tab1_sel);
        } else {
            tvTab1.setTextColor(UIUtil.getColor(R.color.white));
            tvTab1.setBackgroundResource(R.drawable.shape_round_score_tab1_sel);
            tvTab2.setTextColor(UIUtil.getColor(R.color.main));
            tvTab2.setBackgroundResource(R.drawable.shape_bg_round_white);
        }
    }
}
