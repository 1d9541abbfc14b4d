/*
 * Shows the picked images in a RecyclerView and appends an "add" cell while there is still room.
 * setImages() replaces the list and refreshes the view. onBindViewHolder() shows either the image
 * or the add view depending on the position. Clicks go to the registered listener: -1 means the
 * add cell, any other value is the image's index.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The images picked for a post, in a grid, followed by an "add" cell while fewer than maxImgCount
 * are picked. A tap reports the image's position, or -1 for the add cell.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Sets the upper limit on images; once it is reached, the add cell is no longer counted.
     */
    private final int maxImgCount;
    private List<ImageItem> mData;
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        // Goes through setImages, so even the first list is copied and notifyDataSetChanged is
        // called.
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /** Keeps a copy of the list, so later changes to the caller's list show after this call. */
    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        // Returns the adapter's internal list, so changes made by the caller affect what the
        // adapter holds.
        return mData;
    }

    private boolean isAddCell(int position) {
        // The add cell is the slot just past the last image; this holds only while getItemCount()
        // adds that extra slot.
        return position == mData.size();
    }

    @Override
    public int getItemCount() {
        // For example, with maxImgCount 9: 3 images give 4 items, the last being the add cell; 9
        // images give 9 items and no add cell.
        return mData.size() < maxImgCount ? mData.size() + 1 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_picker, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Captured at bind time, because the click handler below needs it after onBindViewHolder
        // has returned.
        final boolean add = isAddCell(position);
        if (add) {
            // Both views' visibility is set in each branch, because a reused holder may last have
            // shown the other kind of cell.
            holder.ivImg.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.VISIBLE);
        } else {
            holder.tvAdd.setVisibility(View.GONE);
            holder.ivImg.setVisibility(View.VISIBLE);
            ImageLoaderManager.LoadImage(mContext, mData.get(position).path, holder.ivImg);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // For images, getAdapterPosition() is read at click time, so the index stays
                    // correct even if items moved after binding.
                    listener.onItemClick(v, add ? -1 : holder.getAdapterPosition());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImg;
        final View tvAdd;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvAdd = itemView.findViewById(R.id.tv_add);
        }
    }
}
