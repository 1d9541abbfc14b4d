/*
 * Binds CourseVideoFModel.DataBean items to the course-video row layout, loading the thumbnail by
 * URL and filling the text fields. Each row's click starts CourseVideoDetailActivity with the
 * item's course id.
 */
package com.garlario.thlottery.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.CourseVideoDetailActivity;
import com.garlario.thlottery.model.draw.CourseVideoFModel;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

/**
 * Video courses of one catalog: thumbnail, title, teacher and plays. Tapping a course opens its
 * detail screen by course id.
 */
public class CourseVideo2Adapter extends BaseQuickAdapter<CourseVideoFModel.DataBean, BaseViewHolder> {

    /**
     * Takes no context; convert() uses the mContext inherited from BaseQuickAdapter for image
     * loading and for starting the detail screen.
     */
    public CourseVideo2Adapter(@Nullable List<CourseVideoFModel.DataBean> data) {
        super(R.layout.item_course_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseVideoFModel.DataBean item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageLoaderManager.LoadImage(mContext, item.getThumb_url(), ivImage);
        // Shares item_course_video with CourseVideoAdapter, so both screens show the same views,
        // just from different model classes.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_user_name, item.getUsername())
                .setText(R.id.tv_hits, item.getHits() + "次播放");
        // The listener is replaced on each bind, so a reused row opens the course it currently
        // shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CourseVideoDetailActivity.class);
                // The detail screen receives the id under the key "courseId".
                intent.putExtra("courseId", item.getCourseid());
                mContext.startActivity(intent);
            }
        });
    }
}
