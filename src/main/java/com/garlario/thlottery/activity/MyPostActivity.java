/*
 * Shows the current user's JobPost records from Bmob, newest first and ten per page, and lets the
 * user delete one with a long press. initView sets up the list and its load-more listener, then
 * calls getServerData for the first page. onLoadMoreRequested advances mOffSet by ten and appends
 * each further page. Confirming the long-press dialog calls deletePost, which deletes the post on
 * the server and removes the row only after the server reports success. Both queries filter the
 * userid column by the object id from App.getUserInfo.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.UpdateListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.caipu.PostJobAdapter;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.model.bmob.JobPost;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.CustomDialog;
import com.garlario.thlottery.widget.IconTextView;

import java.util.List;

public class MyPostActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Number of posts to skip in the next query. getServerData resets it to 0, each load-more
     * request adds 10, and a failed request takes the 10 back.
     */
    private int mOffSet;
    private PostJobAdapter mAdapter;

    @Bind(R.id.tv_return)
    IconTextView mTvReturn;
    @Bind(R.id.tv_no_data)
    TextView mTvNoData;
    @Bind(R.id.rv_content)
    RecyclerView mRvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_post);
        initView();
        initListener();
    }

    private void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows; the first page arrives through setNewData in
        // getServerData's callback.
        mAdapter = new PostJobAdapter(this, null);
        mRvContent.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mRvContent);
        getServerData();
    }

    private void initListener() {
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                View dialogView;
                dialogView = View.inflate(MyPostActivity.this, R.layout.dialog_delete_post, null);
                final CustomDialog dialog = new CustomDialog(MyPostActivity.this, dialogView, R.style.dialog);
                dialog.show();

                TextView tvCanccel = (TextView) dialogView.findViewById(R.id.tv_cancel);
                TextView tvConfirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
                tvCanccel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deletePost(position);
                        dialog.dismiss();
                    }
                });
                return false;
            }
        });
    }

    private void deletePost(final int position) {
        // Only the selected row's objectId is copied onto the new JobPost; that id names the
        // server record that delete removes.
        JobPost post = new JobPost();
        post.setObjectId(mAdapter.getItem(position).getObjectId());
        post.delete(new UpdateListener() {
            @Override
            public void done(BmobException e) {
                // The row leaves the list only when the server reports success. On failure the
                // list is left as it was and a failure message is shown.
                if (e == null) {
                    T.showShort(MyPostActivity.this, "删除成功!");
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                } else {
                    T.showShort(MyPostActivity.this, "删除失败!");
                }
            }
        });
    }

    private void getServerData() {
        // The waiting dialog is hidden in the callback whatever the outcome.
        showWaitingDialog("正在加载...");
        mOffSet = 0;
        BmobQuery<JobPost> query = new BmobQuery<>();
        query.addWhereEqualTo("userid", App.getUserInfo().getObjectId());
        query.setLimit(10);
        query.order("-createdAt");
        query.setSkip(mOffSet);
        query.findObjects(new FindListener<JobPost>() {
            @Override
            public void done(List<JobPost> datas, BmobException e) {
                // An error and an empty first page both show the no-data text, and the adapter
                // keeps its empty starting list.
                if (e == null && datas.size() > 0) {
                    mTvNoData.setVisibility(View.GONE);
                    mAdapter.setNewData(datas);
                } else {
                    mTvNoData.setVisibility(View.VISIBLE);
                }
                hideWaitingDialog();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Offsets run 0, 10, 20 and so on. With the first ten posts shown, this skips 10 and asks
        // for posts 11 to 20.
        mOffSet += 10;
        BmobQuery<JobPost> query = new BmobQuery<>();
        query.addWhereEqualTo("userid", App.getUserInfo().getObjectId());
        query.setLimit(10);
        query.order("-createdAt");
        query.setSkip(mOffSet);
        query.findObjects(new FindListener<JobPost>() {
            @Override
            public void done(List<JobPost> datas, BmobException e) {
                if (e == null && datas.size() > 0) {
                    mAdapter.addData(datas);
                    mAdapter.loadMoreComplete();
                } else if (e != null) {
                    // A failed page is asked for again when the last row shows again.
                    mOffSet -= 10;
                    mAdapter.loadMoreFail();
                } else {
                    // No error and no rows means every post has been loaded, so the adapter is
                    // told there is no more data to request.
                    mAdapter.loadMoreEnd();
                }
            }
        });
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }
}
