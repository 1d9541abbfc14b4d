/*
 * Shows one post, passed in the intent as a serialized JobPost under "postBean", as a list header
 * above its comments, and lets a logged-in user add a comment. The header is filled from the post,
 * then the first ten comments with a matching postId load newest first. mOffSet is shared by that
 * first load and the load-more paging. The post's comment count string is kept equal to the
 * highest floor seen, so publishComment can number the next comment. The no-comment label is shown
 * when the first page fails or is empty, and it is hidden once a comment loads or is sent.
 */
package com.garlario.thlottery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.CommentAdapter;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.model.bmob.Comment;
import com.garlario.thlottery.model.bmob.JobPost;
import com.garlario.thlottery.model.bmob.User;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.KeyBoardUtil;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.IconTextView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.tv_return)
    IconTextView mTvReturn;
    @Bind(R.id.rv_content)
    RecyclerView mRvContent;
    @Bind(R.id.et_comment)
    EditText mEtComment;
    @Bind(R.id.tv_comment)
    TextView mTvComment;
    //头部的布局
    private View mHeadView;
    //清单详细界面需要用到的几个组件
    private ImageView mIvPhoto;
    private TextView mTvName;
    private TextView mTvTitle;
    private TextView mTvTime;
    private TextView mTvDesc;
    private NineGridView mNineImage;
    /**
     * The post whose header and comments this screen shows; every query filters on its object id.
     */
    private JobPost mPostBean;
    /**
     * The logged-in user, read again at each send, so a login made after this screen opened is seen.
     */
    private User mUserInfo;
    private int mOffSet;
    @Bind(R.id.tv_no_comment)
    TextView mTvNoComment;
    private CommentAdapter mCommentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        setStateBarColor(R.color.black);
        // init must run first because initView reads mPostBean at once, in setHeadUI and in the
        // postId filter.
        init();
        initView();
    }

    private void init() {
        //清单详情传递过来的参数，获取使用
        mPostBean = (JobPost) getIntent().getSerializableExtra("postBean");
        mUserInfo = App.getUserInfo();
    }

    private void initView() {
        mHeadView = View.inflate(this, R.layout.activity_post_detail_head, null);
        mIvPhoto = (ImageView) mHeadView.findViewById(R.id.iv_photo);
        mTvName = (TextView) mHeadView.findViewById(R.id.tv_name);
        mTvTitle = (TextView) mHeadView.findViewById(R.id.tv_title);
        mTvTime = (TextView) mHeadView.findViewById(R.id.tv_time);
        mTvDesc = (TextView) mHeadView.findViewById(R.id.tv_desc);
        mNineImage = (NineGridView) mHeadView.findViewById(R.id.nine_post_img);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mCommentAdapter = new CommentAdapter(this, null);
        mRvContent.setAdapter(mCommentAdapter);
        // The header stays above the comments when setNewData replaces them.
        mCommentAdapter.addHeaderView(mHeadView);
        mCommentAdapter.setOnLoadMoreListener(this, mRvContent);
        setHeadUI();//设置界面详情
        getServerData();
    }

    private void getServerData() {
        showWaitingDialog("正在获取评论~");
        // The first page skips nothing; load-more then advances from 0 in steps of 10.
        mOffSet = 0;//从0开始
        BmobQuery<Comment> query = new BmobQuery<>();
        query.addWhereEqualTo("postId", mPostBean.getObjectId());
        query.setLimit(10);
        query.order("-createdAt");//按照创建时间降序
        query.setSkip(mOffSet);//跳过多少条数据
        query.findObjects(new FindListener<Comment>() {
            @Override
            public void done(List<Comment> datas, BmobException e) {
                // An error and an empty page both end here: the list and the comment count are
                // left as they were.
                if (e == null && datas.size() > 0) {
                    mTvNoComment.setVisibility(View.GONE);
                    mCommentAdapter.setNewData(datas);
                    // The newest comment holds the highest floor so far.
                    mPostBean.setCommoent_num(String.valueOf(datas.get(0).getFloor()));
                } else {
                    mTvNoComment.setVisibility(View.VISIBLE);
                }
                hideWaitingDialog();
            }
        });
    }

    private void setHeadUI() {
        //头像的网址
        ImageLoaderManager.LoadImage(this, mPostBean.getUser_photo(), mIvPhoto);
        mTvName.setText(mPostBean.getUsername());
        mTvTitle.setText(mPostBean.getTitle());
        mTvTime.setText(mPostBean.getCreatedAt());
        mTvDesc.setText(mPostBean.getContent());
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        List<String> imageUrlList = new ArrayList<>();
        // content_image holds a JSON array whose entries are each read as an object with a "url"
        // key; for example, an array of two entries gives two grid cells.
        if (!TextUtils.isEmpty(mPostBean.getContent_image())) {

            try {
                // On a parse error the stack trace is printed and no adapter is set, so the grid
                // keeps its inflated state.
                JSONArray jsonArray = new JSONArray(mPostBean.getContent_image());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = new JSONObject(jsonArray.getString(i));
                    imageUrlList.add(jsonObject.getString("url"));
                }
                for (String url : imageUrlList) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(url);
                    // The same URL serves as both the thumbnail and the full-size preview.
                    info.setBigImageUrl(url);
                    imageInfo.add(info);
                }
                NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(this, imageInfo);
                mNineImage.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // A post with no image string hides the grid so it takes no space in the header.
            mNineImage.setVisibility(View.GONE);
        }


    }


    @OnClick({R.id.tv_return, R.id.tv_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_comment:
                publishComment();
                break;
        }
    }

    private void publishComment() {
        mUserInfo = App.getUserInfo();
        // A logged-out user is sent to login and the typed text stays in the box.
        if (mUserInfo == null) {
            T.showShort(this, "请先登录!");
            startActivity(new Intent(this, LoginRegisterActivity.class));
        } else {
            // Trimming makes a whitespace-only comment count as empty, so it is refused.
            final String content = mEtComment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                T.showShort(this, "评论内容不能为空");
            } else {
                showWaitingDialog("正在评论!");
                final Comment commentBean = new Comment();
                commentBean.setPostId(mPostBean.getObjectId());
                commentBean.setContent(content);
                // The new floor is the post's comment count plus one. Example: a count of 4 gives
                // floor 5. The count is the highest floor loaded or written on this screen.
                commentBean.setFloor(Integer.parseInt(mPostBean.getCommoent_num()) + 1);//楼层+1
                commentBean.setUsername(mUserInfo.getUsername());
                commentBean.setUserPhoto(mUserInfo.getUser_photo());
                commentBean.setUserId(mUserInfo.getObjectId());
                commentBean.save(new SaveListener<String>() {
                    @Override
                    public void done(String objectId, BmobException e) {
                        if (e == null) {
                            T.showShort(PostDetailActivity.this, "评论成功");
                            KeyBoardUtil.closeKeybord(mEtComment, PostDetailActivity.this);
                            mEtComment.setText("");
                            // Keeps the server's id on the local copy that is shown in the list.
                            commentBean.setObjectId(objectId);
                            // Advancing the count to the new floor makes the next send use the
                            // following floor, for example 5 then 6.
                            mPostBean.setCommoent_num(String.valueOf(commentBean.getFloor()));
                            mTvNoComment.setVisibility(View.GONE);
                            // The new comment is appended after the loaded ones, so it shows at
                            // the bottom of the newest-first list, and the scroll below brings the
                            // last position into view.
                            mCommentAdapter.addData(commentBean);// 刷新数据
                            mCommentAdapter.notifyDataSetChanged();
                            mRvContent.scrollToPosition(mCommentAdapter.getItemCount() - 1);
                        } else {
                            // On failure the text stays in the box so it can be sent again.
                            T.showShort(PostDetailActivity.this, "发送失败" + e);
                        }
                        hideWaitingDialog();
                    }
                });
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the query and undone on failure; the first load-more skips 10.
        mOffSet += 10;
        BmobQuery<Comment> query = new BmobQuery<>();
        // The same filter, page size and order as the first load keep the pages aligned.
        query.addWhereEqualTo("postId", mPostBean.getObjectId());
        query.setLimit(10);
        query.order("-createdAt");//按照创建时间降序
        query.setSkip(mOffSet);//跳过多少条数据
        query.findObjects(new FindListener<Comment>() {
            @Override
            public void done(List<Comment> datas, BmobException e) {
                if (e == null && datas.size() > 0) {
                    mCommentAdapter.addData(datas);
                    mCommentAdapter.loadMoreComplete();
                } else if (e != null) {
                    // A failed page is asked for again when the last row shows again.
                    mOffSet -= 10;
                    mCommentAdapter.loadMoreFail();
                } else {
                    // An empty page ends load-more for this screen.
                    mCommentAdapter.loadMoreEnd();
                }
            }
        });
    }
}
