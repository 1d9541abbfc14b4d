/*
 * Stand-in for NineGridView (com.lzy.ninegrid.preview.NineGridViewClickAdapter): hands the list of
 * images to a NineGridView through NineGridView.setAdapter. Tapping an image does nothing here
 * (the app's callers need no preview screen).
 */
package com.lzy.ninegrid.preview;

import android.content.Context;

import com.lzy.ninegrid.ImageInfo;

import java.util.List;

public class NineGridViewClickAdapter {

    private final List<ImageInfo> imageInfo;

    /**
     * @param context unused: the grid loads the images with its own context
     */
    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }
}
