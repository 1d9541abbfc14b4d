/*
 * Shows article entries as rows with a title and an optional picture, and a tap on a row opens the
 * article's URL in WebActivity.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.WebActivity;
import com.garlario.thlottery.model.WeChatArticleModel;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class WeChatArticleAdapter extends BaseQuickAdapter<WeChatArticleModel.NewslistBean, BaseViewHolder> {

    /**
     * Hides BaseQuickAdapter's own mContext; this one loads pictures and starts WebActivity.
     */
    private Context mContext;

    public WeChatArticleAdapter(Context context, @Nullable List<WeChatArticleModel.NewslistBean> data) {
        super(R.layout.item_wechat_article, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WeChatArticleModel.NewslistBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_image);
        try {
            // Visibility is set on both branches because a recycled row may still carry the other
            // state from its previous article.
            if (!TextUtils.isEmpty(item.getPicUrl())) {
                imageView.setVisibility(View.VISIBLE);
                ImageLoaderManager.LoadImage(mContext, item.getPicUrl(), imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception thrown in this block hides the picture, so the row still shows its
            // title.
            imageView.setVisibility(View.GONE);
            e.printStackTrace();
        }


        // The listener is replaced on every bind and captures this item, so a tap opens the URL of
        // the article last bound to the row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.runActivity(mContext, item.getUrl());
            }
        });

    }
}
