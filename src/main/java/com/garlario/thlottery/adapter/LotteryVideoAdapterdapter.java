/*
 * Binds `VideoLottery` records to `item_video` rows. Each row holds an embedded
 * `JZVideoPlayerStandard` set up from the record's URL and title, a thumbnail loaded through
 * Glide, and a separate title label.
 */
package com.garlario.thlottery.adapter;

import android.support.annotation.Nullable;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.model.bmob.VideoLottery;

import java.util.List;

public class LotteryVideoAdapterdapter extends BaseQuickAdapter<VideoLottery,BaseViewHolder> {
    public LotteryVideoAdapterdapter(@Nullable List<VideoLottery> data) {
        super(R.layout.item_video,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoLottery item) {
        JZVideoPlayerStandard videoView = helper.getView(R.id.video);
        // `SCREEN_WINDOW_LIST` sets the player up for list mode. The title appears both inside the
        // player and in `tv_title`.
        videoView.setUp(item.getUrl(), JZVideoPlayer.SCREEN_WINDOW_LIST, item.getTitle());
        // The thumbnail is center-cropped into the player's own `thumbImageView`, which shows
        // before playback starts.
        Glide.with(mContext).load(item.getImage()).centerCrop().into(videoView.thumbImageView);
        helper.setText(R.id.tv_title,item.getTitle());
    }
}
