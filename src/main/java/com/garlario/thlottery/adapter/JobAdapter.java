/*
 * Binds `JzModel` job listings to `item_job` rows. Each row shows the title, company, time,
 * participant count and pay. A tap starts `JobDetailActivity` with the whole model attached as the
 * "data" extra.
 */
package com.garlario.thlottery.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.JobDetailActivity;
import com.garlario.thlottery.model.JzModel;

import java.util.List;

public class JobAdapter extends BaseQuickAdapter<JzModel,BaseViewHolder> {
    public JobAdapter(@Nullable List<JzModel> data) {
        super(R.layout.item_job,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final JzModel item) {
        // The pay string goes through `Html.fromHtml`, so any HTML markup it contains is rendered
        // as styled text. The people count is wrapped in a fixed label.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_company,item.getCompanyName())
                .setText(R.id.tv_time,item.getTime())
                .setText(R.id.tv_num,"已有"+item.getPeopleNum()+"参加")
                .setText(R.id.tv_monney, Html.fromHtml(item.getMoney()));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `mContext` here is the one inherited from `BaseQuickAdapter`. `putExtra` with an
                // object requires `JzModel` to be `Serializable` or `Parcelable`, and
                // `JobDetailActivity` reads it back under the key "data".
                Intent intent = new Intent(mContext, JobDetailActivity.class);
                intent.putExtra("data",item);
                mContext.startActivity(intent);
            }
        });
    }
}
