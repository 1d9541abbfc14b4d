/*
 * Binds news article entries to `item_news` rows. Each row shows the title, formatted publish
 * time, view count and an optional first image. A tap opens `WebHtmlActivity` with the article's
 * `_id`.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;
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

public class NewsAdapter extends BaseQuickAdapter<NewsModel.DataBeanX.DataConfigBean.DataBean,BaseViewHolder> {
    /**
     * Context supplied by the constructor; it is used for image loading and for the click
     * navigation.
     */
    private Context mContext;
    public NewsAdapter(Context context,@Nullable List<NewsModel.DataBeanX.DataConfigBean.DataBean> data) {
        super(R.layout.item_news,data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsModel.DataBeanX.DataConfigBean.DataBean item) {
        // `publishTime` is converted to a string with `+ ""` so that `DateUtil.stampToDate` can
        // format it. The view count follows a fixed label.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time,DateUtil.stampToDate(item.getPublishTime()+""))
        .setText(R.id.tv_watch_num,"浏览:"+item.getVisitCount());

        // Unlike HomeAdapter, items without images are tolerated, and the view is then cleared.
        if(item.getImageList()!=null && item.getImageList().size() >0){
            ImageLoaderManager.LoadImage(mContext,item.getImageList().get(0),helper.getView(R.id.iv_image));
        }else{
            // The cast to `View` selects Glide's `clear(View)` overload for the generic `getView`
            // result. Clearing also cancels any load still pending from the row's previous
            // binding.
            Glide.clear((View) helper.getView(R.id.iv_image));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `WebHtmlActivity` receives only the article `_id`.
                WebHtmlActivity.runActivity(mContext,item.get_id());
            }
        });
    }
}
