/*
 * Binds course entries to item_video_detail_list rows, loading each thumbnail from its URL through
 * ImageLoaderManager and setting the title text.
 */
package com.garlario.thlottery.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.model.draw.VideoDetailListModel;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class VideoDetailListAdapter extends BaseQuickAdapter<VideoDetailListModel.DataBean.CourseListBean,BaseViewHolder> {


    public VideoDetailListAdapter(@Nullable List<VideoDetailListModel.DataBean.CourseListBean> data){
        super(R.layout.item_video_detail_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailListModel.DataBean.CourseListBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        // Takes the Context from the mContext field inherited from BaseQuickAdapter, since this
        // adapter receives none; the thumbnail is requested again on every bind, recycled rows
        // included.
        ImageLoaderManager.LoadImage(mContext,item.getThumb_url(),imageView);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_desc,item.getTitle());
    }
}
