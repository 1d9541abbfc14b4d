/*
 * Stand-in for ImagePicker (com.lzy.imagepicker.ImagePicker): the shared settings of the picker
 * screen (single or multiple choice, how many images may be ticked) and the names of the result
 * codes and extras that ImageGridActivity and ImagePreviewDelActivity use.
 */
package com.lzy.imagepicker;

public class ImagePicker {

    /** Result code of ImageGridActivity; the chosen images are in EXTRA_RESULT_ITEMS. */
    public static final int RESULT_CODE_ITEMS = 1004;
    /** Result code of ImagePreviewDelActivity; the images left are in EXTRA_IMAGE_ITEMS. */
    public static final int RESULT_CODE_BACK = 1005;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";

    private static ImagePicker mInstance;

    private boolean multiMode = true;
    private int selectLimit = 9;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        if (mInstance == null) {
            mInstance = new ImagePicker();
        }
        return mInstance;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    /**
     * false: a tap on an image returns it at once; true: images are ticked and returned by the
     * done button.
     */
    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }
}
