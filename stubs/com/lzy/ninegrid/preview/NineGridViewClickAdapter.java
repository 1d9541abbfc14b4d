/*
 * Stand-in for NineGridView (com.lzy.ninegrid.preview.NineGridViewClickAdapter): hands the list of
 * images to a NineGridView through NineGridView.setAdapter. Tapping an image opens
 * ImagePreviewActivity on the images, starting at the tapped one.
 */
package com.lzy.ninegrid.preview;

import android.content.Context;
import android.content.Intent;

import com.lzy.ninegrid.ImageInfo;

import java.io.Serializable;
import java.util.List;

public class NineGridViewClickAdapter {

    private final Context context;
    private final List<ImageInfo> imageInfo;

    /**
     * @param context starts the preview
     */
    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /** Opens the preview of the images at the tapped one. */
    public void onImageItemClick(int index) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(ImagePreviewActivity.IMAGE_INFO, (Serializable) imageInfo);
        intent.putExtra(ImagePreviewActivity.CURRENT_ITEM, index);
        context.startActivity(intent);
    }
}
