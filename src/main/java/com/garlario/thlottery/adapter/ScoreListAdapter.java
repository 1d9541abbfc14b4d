/*
 * Binds match data into score rows with time, league, and per team its name, bracketed score, odds
 * and logo, and opens the match detail screen with the match id on tap. It shares the item_score
 * layout and binding with ScoreBasketballAdapter.
 */
package com.garlario.thlottery.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.ScoreDetailActivity;
import com.garlario.thlottery.model.score.QryMatchsBean;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class ScoreListAdapter extends BaseQuickAdapter<QryMatchsBean.DataBean, BaseViewHolder> {
    public ScoreListAdapter(@Nullable List<QryMatchsBean.DataBean> data) {
        super(R.layout.item_score, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QryMatchsBean.DataBean item) {
        helper.setText(R.id.tv_time,item.getMatch_time());
        helper.setText(R.id.tv_type,item.getLeague_name());

        helper.setText(R.id.tv_group1_name,item.getHome_team_name());
        // The score is wrapped in brackets, so a guest score of 2 reads [2].
        helper.setText(R.id.tv_group1_score,"["+ item.getHome_team_score() +"]");
        // Asian odds go beside the home team, European odds beside the guest team.
        helper.setText(R.id.tv_group1_other,item.getAsian_odds());

        helper.setText(R.id.tv_group2_name,item.getGuest_team_name());
        helper.setText(R.id.tv_group2_score,"["+ item.getGuest_team_score() +"]");
        helper.setText(R.id.tv_group2_other,item.getEurope_odds());

        ImageView ivGroup1 = helper.getView(R.id.iv_group1);
        ImageView ivGroup2 = helper.getView(R.id.iv_group2);
        if (!TextUtils.isEmpty(item.getHome_team_logo())){
            // The logo view is made visible again here because a recycled row may have hidden it
            // for an earlier item.
            ivGroup1.setVisibility(View.VISIBLE);
            ImageLoaderManager.LoadImage(mContext,item.getHome_team_logo(),ivGroup1);
        }else {
            // INVISIBLE keeps the empty logo's space so names line up across rows.
            ivGroup1.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(item.getGuest_team_logo())){
            ivGroup2.setVisibility(View.VISIBLE);
            ImageLoaderManager.LoadImage(mContext,item.getGuest_team_logo(),ivGroup2);
        }else {
            ivGroup2.setVisibility(View.INVISIBLE);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ScoreDetailActivity.class);
                // The match id is the only data handed to the detail screen.
                intent.putExtra("match_id", item.getMatch_id());
                mContext.startActivity(intent);
            }
        });
    }
}
