/*
 * Shows each news entry as an icon and title row and opens the matching article page in
 * WebActivity when the row is tapped.
 */
package com.garlario.thlottery.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.WebActivity;
import com.garlario.thlottery.model.god.ZixunlistBean;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class GodNewsAdapter extends BaseQuickAdapter<ZixunlistBean, BaseViewHolder> {
    public GodNewsAdapter(@Nullable List<ZixunlistBean> data) {
        super(R.layout.item_god_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZixunlistBean item) {

        ImageView imageView = helper.getView(R.id.iv_image);

        // The icon field is appended to a fixed host prefix, so it is read as a path relative to
        // that host rather than a full URL.
        ImageLoaderManager.LoadImage(mContext, "http://203.0.113.10:10201/" + item.getIcon(), imageView);

        helper.setText(R.id.tv_title, item.getTitle());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The article page is chosen by the item id as a query value; for example, id 42
                // opens article.html?id=42.
                WebActivity.runActivity(mContext, "http://mp.news.example/xjfs/article.html?id=" + item.getId());
            }
        });


    }
}
