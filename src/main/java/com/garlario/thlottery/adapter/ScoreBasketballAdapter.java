/*
 * Binds match data into score rows: time, league, and for each team its name, bracketed score,
 * odds and logo. Tapping a row opens the basketball detail screen with only the match id. Layout
 * and binding match ScoreListAdapter; the screen started is the only difference.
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
import com.garlario.thlottery.activity.ScoreDetailBasketballActivity;
import com.garlario.thlottery.model.score.QryMatchsBean;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class ScoreBasketballAdapter extends BaseQuickAdapter<QryMatchsBean.DataBean, BaseViewHolder> {
    public ScoreBasketballAdapter(@Nullable List<QryMatchsBean.DataBean> data) {
        super(R.layout.item_score, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QryMatchsBean.DataBean item) {
        helper.setText(R.id.tv_time,item.getMatch_time());
        helper.setText(R.id.tv_type,item.getLeague_name());

        helper.setText(R.id.tv_group1_name,item.getHome_team_name());
        // Scores are wrapped in brackets by concatenation, so a home score of 98 shows as [98].
        helper.setText(R.id.tv_group1_score,"["+ item.getHome_team_score() +"]");
        // The home row carries the Asian odds and the guest row the European odds.
        helper.setText(R.id.tv_group1_other,item.getAsian_odds());

        helper.setText(R.id.tv_group2_name,item.getGuest_team_name());
        helper.setText(R.id.tv_group2_score,"["+ item.getGuest_team_score() +"]");
        helper.setText(R.id.tv_group2_other,item.getEurope_odds());

        ImageView ivGroup1 = helper.getView(R.id.iv_group1);
        ImageView ivGroup2 = helper.getView(R.id.iv_group2);
        if (!TextUtils.isEmpty(item.getHome_team_logo())){
            // Visibility is set in both branches because a recycled row keeps whatever visibility
            // its previous item left behind.
            ivGroup1.setVisibility(View.VISIBLE);
            ImageLoaderManager.LoadImage(mContext,item.getHome_team_logo(),ivGroup1);
        }else {
            // INVISIBLE rather than GONE keeps the logo's space, so team names stay in the same
            // column whether or not a logo exists.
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
            public void onClick(View view) {
                Intent intent = new Intent(mContext,ScoreDetailBasketballActivity.class);
                // Only the match id is passed; the detail screen gets nothing else about the
                // match.
                intent.putExtra("match_id", item.getMatch_id());
                mContext.startActivity(intent);
            }
        });
    }

}
