/*
 * Binds videos into rows holding a list-mode player set up with the video's URL and title, plus a
 * thumbnail and a title label.
 */
package com.garlario.thlottery.adapter;

import android.support.annotation.Nullable;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.model.bmob.Video;

import java.util.List;

public class SportVideoAdapterdapter extends BaseQuickAdapter<Video, BaseViewHolder> {
	public SportVideoAdapterdapter(@Nullable List<Video> data) {
		super(R.layout.item_video, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, Video item) {
		JZVideoPlayerStandard videoView = helper.getView(R.id.video);
		// The second argument is the player's screen mode: a player inside a list row.
		videoView.setUp(item.getUrl(), JZVideoPlayer.SCREEN_WINDOW_LIST, item.getTitle());
		// Glide loads the thumbnail center-cropped into the player's own thumbnail view, replacing
		// the image a recycled row held.
		Glide.with(mContext).load(item.getImage()).centerCrop().into(videoView.thumbImageView);
		helper.setText(R.id.tv_title,item.getTitle());
	}
}
