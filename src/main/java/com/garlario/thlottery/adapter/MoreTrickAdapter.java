/*
 * Binds `ChildrenBean` articles to `item_trick_item` rows. Each row shows the title, release date
 * and read count, and a tap opens the item's URL in `WebActivity`.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.WebActivity;
import com.garlario.thlottery.model.pojo.ChildrenBean;
import com.garlario.thlottery.util.DateUtil;

import java.util.List;

public class MoreTrickAdapter extends BaseQuickAdapter<ChildrenBean,BaseViewHolder> {

    /**
     * Context supplied by the constructor; the click handler uses it to start `WebActivity`.
     */
    private Context mContext;
    public MoreTrickAdapter(Context context,@Nullable List<ChildrenBean> data) {
        super(R.layout.item_trick_item,data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChildrenBean item) {
        // The release date is formatted by `DateUtil.getdayDataFormat`. The read count follows a
        // fixed label.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time,DateUtil.getdayDataFormat(item.getReleaseDate()))
                .setText(R.id.tv_watch_num,"阅读："+item.getReadTimes());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's `url` is passed straight to `WebActivity.runActivity`.
                WebActivity.runActivity(mContext, item.getUrl());
            }
        });
    }
}
