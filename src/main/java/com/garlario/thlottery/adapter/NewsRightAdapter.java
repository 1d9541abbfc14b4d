/*
 * Binds news entries into rows that show a title, publish time, view count and lead image, and
 * opens the entry's page by its id on tap. The base adapter calls convert once per bound row, so
 * every view and listener here is set again each time a recycled row is reused.
 */
package com.garlario.thlottery.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.WebHtmlActivity;
import com.garlario.thlottery.model.NewsModel;
import com.garlario.thlottery.util.DateUtil;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class NewsRightAdapter extends BaseQuickAdapter<NewsModel.DataBeanX.DataConfigBean.DataBean, BaseViewHolder> {

    public NewsRightAdapter(@Nullable List<NewsModel.DataBeanX.DataConfigBean.DataBean> data) {
        super(R.layout.item_news2_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsModel.DataBeanX.DataConfigBean.DataBean item) {

        // The publish time is turned into a string by concatenation before DateUtil formats it,
        // and the visit count is appended after a fixed label.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time, DateUtil.stampToDate(""+ item.getPublishTime()))
                        .setText(R.id.tv_watch_num,"浏览:"+ item.getVisitCount());

        // Only the first image is shown, and only when the list is non-null and non-empty.
        // Otherwise the ImageView is cleared.
        if (item.getImageList() != null && item.getImageList().size() > 0){
            ImageLoaderManager.LoadImage(mContext,item.getImageList().get(0),helper.getView(R.id.iv_image));
        } else {
            Glide.clear((View) helper.getView(R.id.iv_image));
        }
        // The listener is replaced on every bind, so a recycled row always opens the entry it
        // currently shows rather than the one it showed before.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebHtmlActivity.runActivity(mContext,item.get_id());
            }
        });
    }


}
