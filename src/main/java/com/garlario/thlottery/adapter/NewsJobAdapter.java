/*
 * Binds job news entries to `item_news_job` rows with a title, creation time and picture. A tap
 * passes the whole entry to `WebHtml2Activity`.
 */
package com.garlario.thlottery.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.WebHtml2Activity;
import com.garlario.thlottery.model.JobNewsModel;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class NewsJobAdapter  extends BaseQuickAdapter<JobNewsModel.DataBean.ListBean,BaseViewHolder>{

    public NewsJobAdapter(@Nullable List<JobNewsModel.DataBean.ListBean> data) {
        super(R.layout.item_news_job,data);
    }

    @Override
    protected void convert(BaseViewHolder helper,final JobNewsModel.DataBean.ListBean item) {
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time,item.getCreateTime());

        ImageView imageView = helper.getView(R.id.iv_image);
        // `newsPic` holds only a path, which is appended to a fixed host prefix to build the full
        // image URL.
        ImageLoaderManager.LoadImage(mContext,"http://image.jianzhibag.com"+item.getNewsPic(),imageView);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entire `ListBean` is handed to `WebHtml2Activity.runActivity`, not just an
                // id.
                WebHtml2Activity.runActivity(mContext,item);
            }
        });
    }
}
