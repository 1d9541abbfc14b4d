/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseQuickAdapter):
 * a RecyclerView adapter over a list of items, each row inflated from one layout and filled by the
 * subclass's convert(). It also keeps header and footer views around the rows, reports item clicks
 * and long clicks by data position, asks a listener for the next page when the last row is shown
 * (load more, again after a failed page), and can play a simple entrance animation on rows.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_VIEW = 0x00000111;
    private static final int FOOTER_VIEW = 0x00000333;
    private static final int DATA_VIEW = 0;

    /** Animation types of openLoadAnimation(int). */
    private static final int SCALEIN = 0x00000002;
    private static final int SLIDEIN_BOTTOM = 0x00000003;
    private static final long ANIMATION_DURATION = 300;

    protected Context mContext;

    private final int mLayoutResId;
    private List<T> mData;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    private RequestLoadMoreListener mLoadMoreListener;
    private RecyclerView mLoadMoreRecyclerView;
    /** A request was made and neither loadMoreComplete, loadMoreFail nor loadMoreEnd has answered it yet. */
    private boolean mLoading;
    /** loadMoreEnd was called: no more requests until setNewData. */
    private boolean mLoadMoreEnd;

    private int mAnimationType;
    /** Highest data position already animated; rows animate only the first time they appear. */
    private int mLastAnimatedPosition = -1;

    /**
     * @param data the list is used as it is (not copied), so later changes to it show after a
     *             notify call; null means an empty list.
     */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Fills one row. helper holds the row's views, item is the data entry at that row.
     */
    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * Replaces the list (not copied; null means empty) and lets load more ask again.
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoading = false;
        mLoadMoreEnd = false;
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Appends one item at the end.
     */
    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
    }

    /**
     * Appends the items at the end.
     */
    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
    }

    /**
     * Removes the item at the given data position.
     */
    public void remove(int position) {
        mData.remove(position);
        int adapterPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, mData.size() - position);
    }

    /**
     * Adds a view above the rows. All header views share one vertical row at adapter position 0,
     * so data positions reported to listeners do not count them.
     */
    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newWrapperLayout(header.getContext());
        }
        mHeaderLayout.addView(header);
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
    }

    /**
     * Adds a view below the rows, in one vertical row after the last data row.
     */
    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newWrapperLayout(footer.getContext());
        }
        mFooterLayout.addView(footer);
        if (mFooterLayout.getChildCount() == 1) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    /**
     * Turns load more on: when the last data row is shown, listener.onLoadMoreRequested() is
     * posted to recyclerView once; the next request waits for loadMoreComplete().
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mLoadMoreRecyclerView = recyclerView;
        mLoading = false;
        mLoadMoreEnd = false;
    }

    /**
     * The page asked for has arrived; the next one may be requested.
     */
    public void loadMoreComplete() {
        mLoading = false;
    }

    /**
     * The page asked for did not arrive: it is asked for again when the last row is shown again.
     */
    public void loadMoreFail() {
        // Unlike the library, which asks again only after its failed row is tapped, this stub asks
        // again whenever the last row is bound.
        mLoading = false;
    }

    /**
     * There are no more pages: no further requests until setNewData.
     */
    public void loadMoreEnd() {
        mLoading = false;
        mLoadMoreEnd = true;
    }

    /**
     * Rows play an entrance animation the first time they appear: 2 scales them in, 3 slides
     * them in from below.
     */
    public void openLoadAnimation(int animationType) {
        mAnimationType = animationType;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        if (position - headerCount < mData.size()) {
            return DATA_VIEW;
        }
        return FOOTER_VIEW;
    }

    // Every adapter of the app uses BaseViewHolder itself as K, so the holder is created directly.
    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == HEADER_VIEW) {
            return (K) new BaseViewHolder(mHeaderLayout);
        }
        if (viewType == FOOTER_VIEW) {
            return (K) new BaseViewHolder(mFooterLayout);
        }
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        final K holder = (K) new BaseViewHolder(view);
        if (mOnItemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v,
                            holder.getLayoutPosition() - getHeaderLayoutCount());
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v,
                            holder.getLayoutPosition() - getHeaderLayoutCount());
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != DATA_VIEW) {
            return;
        }
        int dataPosition = position - getHeaderLayoutCount();
        convert(holder, mData.get(dataPosition));
        // Load more adds no row of its own here, unlike the library, which shows a loading, failed
        // or end row after the data.
        if (dataPosition == mData.size() - 1) {
            requestLoadMore();
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (mAnimationType == 0 || holder.getItemViewType() != DATA_VIEW) {
            return;
        }
        int dataPosition = holder.getLayoutPosition() - getHeaderLayoutCount();
        if (dataPosition <= mLastAnimatedPosition) {
            return;
        }
        mLastAnimatedPosition = dataPosition;
        View view = holder.itemView;
        // Only types 2 and 3 animate here, unlike the library, where 1 fades in and 4 and 5 slide
        // in from left and right. Any other non-zero type still marks the row as animated.
        if (mAnimationType == SCALEIN) {
            view.setScaleX(0.5f);
            view.setScaleY(0.5f);
            view.animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION).start();
        } else if (mAnimationType == SLIDEIN_BOTTOM) {
            view.setTranslationY(view.getMeasuredHeight());
            view.animate().translationY(0f).setDuration(ANIMATION_DURATION).start();
        }
    }

    private void requestLoadMore() {
        if (mLoadMoreListener == null || mLoading || mLoadMoreEnd) {
            return;
        }
        mLoading = true;
        // Rows are bound during layout; the listener may change the data, so it runs afterwards.
        final RequestLoadMoreListener listener = mLoadMoreListener;
        mLoadMoreRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadMoreRequested();
            }
        });
    }

    private int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private static LinearLayout newWrapperLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    public interface OnItemClickListener {
        /**
         * @param position data position (header row not counted)
         */
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        /**
         * @param position data position (header row not counted)
         * @return whether the long click was consumed
         */
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
