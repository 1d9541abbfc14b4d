/*
 * Plays one course video and lists related courses below it. The course ID from the launching
 * intent drives a detail request. On success it sets up the player with the first video and fills
 * in the author's avatar, name and intro, then chains a related-courses request that fills the
 * list. Tapping a related course swaps in its ID and reruns the same chain on this screen. The
 * waiting dialog shown at the start is hidden by the detail request's error handler or by the
 * related request's finish handler, and playback is released on pause.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.VideoDetailListAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.draw.CourseDetailModel;
import com.garlario.thlottery.model.draw.VideoDetailListModel;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class CourseVideoDetailActivity extends BaseActivity {
    @Bind(R.id.video)
    JZVideoPlayerStandard videoView;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.iv_user_photo)
    ImageView ivUserPhoto;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_user_other)
    TextView tvUserOther;
    private String videoUrl;
    private String videoPic;
    private String videoTitle;
    /**
     * Course being shown: replaced by the server's ID after each detail load and by a tapped
     * item's ID, and sent by both requests.
     */
    private String courseId;
    private VideoDetailListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_video_detail);
        setStateBarColor(R.color.black);
        courseId = getIntent().getStringExtra("courseId");

        rvContent.setHasFixedSize(true);
        rvContent.setNestedScrollingEnabled(false);
        // The adapter starts with no data; the related request later fills it with setNewData.
        mAdapter = new VideoDetailListAdapter(null);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(mAdapter);
        initView();
        initListener();
    }

    private void initView() {
        // Each call shows the dialog again, including reloads from a tapped related course.
        showWaitingDialog("正在加载!");
        String url = "https://api.meiyuanbang.com/v3/course/get_info";
        OkGo.<CourseDetailModel>get(url)
                .params("courseid", courseId)
                .execute(new JsonCallback<CourseDetailModel>() {

                    @Override
                    public void onError(Response<CourseDetailModel> response) {
                        T.showShort(response.message());
                        hideWaitingDialog();
                    }

                    @Override
                    public void onSuccess(Response<CourseDetailModel> response) {
                        CourseDetailModel model = response.body();
                        // Takes the first video of the first section only, so the response must
                        // hold at least one section with at least one video, or get(0) throws.
                        videoUrl = model.getData().getSectioin().get(0).getVideos().get(0).getVideo_info().getSourceurl();
                        videoPic = model.getData().getSectioin().get(0).getVideos().get(0).getVideo_info().getCoverpic();
                        videoTitle = model.getData().getSectioin().get(0).getVideos().get(0).getTitle();
                        // Overwritten before getAboutData runs, so the related request sends the
                        // ID the server returned.
                        courseId = model.getData().getCourseid();
                        // Stops any video already playing, such as the previous course's, before
                        // the player is set up with the new one.
                        JZVideoPlayer.releaseAllVideos();
                        videoView.setUp(videoUrl
                                , 0, videoTitle);
                        ImageLoaderManager.LoadImage(CourseVideoDetailActivity.this, videoPic, videoView.thumbImageView);
                        ImageLoaderManager.LoadImage(CourseVideoDetailActivity.this, model.getData().getUserinfo().getAvatar(), ivUserPhoto);
                        tvUserName.setText(model.getData().getUserinfo().getSname());
                        tvUserOther.setText("简介：" + model.getData().getUserinfo().getIntro());
                        // Chained here rather than run alongside, because its catalog and teacher
                        // parameters come from this response.
                        getAboutData(model);
                    }
                });
    }

    private void getAboutData(CourseDetailModel model) {
        String url = "https://api.meiyuanbang.com/v3_0_4/course/related";
        OkGo.<VideoDetailListModel>get(url)
                .params("courseid", courseId)
                .params("f_catalog_id", model.getData().getF_catalog_id())
                .params("s_catalog_id", model.getData().getS_catalog_id())
                .params("teacherid", model.getData().getTeacheruid())
                .params("rn", "20")
                .execute(new JsonCallback<VideoDetailListModel>() {
                    @Override
                    public void onError(Response<VideoDetailListModel> response) {
                        // Only shows the message; the dialog is closed by onFinish below.
                        T.showShort(response.message());
                    }

                    @Override
                    public void onSuccess(Response<VideoDetailListModel> response) {
                        VideoDetailListModel model = response.body();
                        mAdapter.setNewData(model.getData().getCourse_list());
                    }

                    @Override
                    public void onFinish() {
                        hideWaitingDialog();
                    }
                });

    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which the last related request
                // replaced.
                VideoDetailListModel.DataBean.CourseListBean bean = mAdapter.getData().get(position);
                courseId = bean.getCourseid();
                // Reloads in place: the player, author views and list are all refilled for the new
                // course.
                initView();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases playback when the screen leaves the foreground, so the video does not keep
        // playing behind another screen.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first lets the player leave fullscreen; otherwise the activity closes
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!JZVideoPlayer.backPress()) {
                finish();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // Back is consumed here whether it left fullscreen or closed the activity.
        return true;
    }
}
