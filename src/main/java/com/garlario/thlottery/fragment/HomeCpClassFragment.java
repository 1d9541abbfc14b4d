/*
 * Loads the category tree once in initData and keeps both lists on the single mDatas list, so an
 * index means the same category on both sides. The left adapter styles rows by comparing each row
 * with mSelected. A left tap goes through select and then hands the group id to the right adapter.
 * The right list's scroll listener either finishes a jump that the right adapter flagged with
 * setMove or, while mDragging holds, moves the mark on the left. getServerData runs last in
 * initData because its callback notifies both adapters, which must already exist.
 */
package com.garlario.thlottery.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.caipu.MainRight2Adapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.caipu.ClazzBean;
import com.garlario.thlottery.model.caipu.CpClassModel;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.util.UIUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类 tab: the juhe cook categories, the top categories listed on the left and every category's
 * children on the right (MainRight2Adapter). Tapping a top category scrolls the right list to it;
 * when the user scrolls the right list, its first visible category is marked on the left.
 */
public class HomeCpClassFragment extends BaseFragment {
    @Bind(R.id.rv_left)
    RecyclerView rvLeft;
    @Bind(R.id.rv_right)
    RecyclerView rvRight;

    /** Shared by both lists, so a left position is also the right position. */
    private List<ClazzBean> mDatas = new ArrayList<>();
    /**
     * convert reads mSelected, so any change to mSelected needs a rebind of the left rows before
     * the colours follow it.
     */
    private BaseQuickAdapter<ClazzBean, BaseViewHolder> mLeftAdapter;
    private MainRight2Adapter mRightAdapter;
    /** Position of the marked top category. */
    private int mSelected;
    /** The user is scrolling the right list (not a jump from the left list). */
    private boolean mDragging;

    public static HomeCpClassFragment newInstance() {
        return new HomeCpClassFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_home_cp_class, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        mLeftAdapter = new BaseQuickAdapter<ClazzBean, BaseViewHolder>(R.layout.item_cp_left, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ClazzBean item) {
                // Only the row whose layout position equals mSelected gets a white background and
                // primary text colour; every other row gets content_bg and text1.
                boolean selected = helper.getLayoutPosition() == mSelected;
                helper.setText(R.id.tv_name, item.getName());
                helper.itemView.setBackgroundColor(UIUtil.getColor(selected ? R.color.white : R.color.content_bg));
                helper.<TextView>getView(R.id.tv_name)
                        .setTextColor(UIUtil.getColor(selected ? R.color.colorPrimary : R.color.text1));
            }
        };
        rvLeft.setAdapter(mLeftAdapter);
        // select runs first so the left mark updates at once; the group id comes from the same
        // index of mDatas, which is valid on the right because both lists share it.
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                select(position);
                mRightAdapter.updatePosition(mDatas.get(position).getGroupId());
            }
        });

        // MainRight2Adapter scrolls with a LinearLayoutManager.
        rvRight.setLayoutManager(new LinearLayoutManager(getContext()));
        mRightAdapter = new MainRight2Adapter(rvRight, mDatas);
        rvRight.setAdapter(mRightAdapter);
        rvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // mDragging turns on only when a finger drags and off only at IDLE, so the
                // settling fling after a drag still moves the mark. A scroll that starts without a
                // drag leaves it false, so a jump started from the left list does not re-mark rows
                // while it passes them.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mDragging = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mDragging = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) rvRight.getLayoutManager();
                // The move flag is cleared before calling scrollBy, because scrollBy fires
                // onScrolled again; with the flag already off, that second call takes the normal
                // path instead of correcting twice.
                if (mRightAdapter.isMove()) {
                    // The target was scrolled into view from below: bring it up to the top.
                    mRightAdapter.setMove(false);
                    // n is the target's index among the attached children. For example, target
                    // index 5 with first visible position 3 gives child 2, and scrolling by that
                    // child's top lifts it to the top edge. If n falls outside the attached
                    // children, the correction is skipped.
                    int n = mRightAdapter.getIndex() - manager.findFirstVisibleItemPosition();
                    if (n >= 0 && n < rvRight.getChildCount()) {
                        rvRight.scrollBy(0, rvRight.getChildAt(n).getTop());
                    }
                    return;
                }
                // findFirstVisibleItemPosition returns -1 when no row is shown, hence the first >=
                // 0 check. Skipping first == mSelected avoids rebinding every left row on each
                // scroll pixel.
                int first = manager.findFirstVisibleItemPosition();
                if (mDragging && first >= 0 && first != mSelected) {
                    select(first);
                }
            }
        });
        getServerData();
    }

    /**
     * notifyDataSetChanged restyles both the old and the new marked row. scrollToPosition keeps
     * the mark in view when the left list is longer than the screen.
     */
    private void select(int position) {
        mSelected = position;
        mLeftAdapter.notifyDataSetChanged();
        rvLeft.scrollToPosition(position);
    }

    private void getServerData() {
        // The dialog is hidden in onFinish, which OkGo calls after either onSuccess or onError.
        showWaitingDialog("正在加载!");
        OkGo.<CpClassModel>get("http://apis.juhe.cn/cook/category")
                .params("key", "YOUR_JUHE_API_KEY")
                .execute(new JsonCallback<CpClassModel>() {
                    @Override
                    public void onSuccess(Response<CpClassModel> response) {
                        CpClassModel model = response.body();
                        // A null result is the service's error answer: its reason is toasted and
                        // the lists keep their earlier contents.
                        if (model.getResult() == null) {
                            T.showShort(getContext(), model.getReason());
                            return;
                        }
                        // The list is refilled in place rather than replaced, because both
                        // adapters were built on this list object.
                        mDatas.clear();
                        mDatas.addAll(model.getResult());
                        // After a reload the mark returns to the first category, matching the
                        // right list's top.
                        mSelected = 0;
                        mLeftAdapter.notifyDataSetChanged();
                        mRightAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<CpClassModel> response) {
                        T.showShort(getContext(), response.message());
                    }

                    @Override
                    public void onFinish() {
                        hideWaitingDialog();
                    }
                });
    }
}
