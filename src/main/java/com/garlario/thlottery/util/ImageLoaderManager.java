package com.garlario.thlottery.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads network images into views with Glide.
 */
public class ImageLoaderManager {

    public static void LoadImage(Context context, String url, ImageView imageView) {
        // The load follows context's lifecycle, so pass a context that is still alive.
        Glide.with(context).load(url).into(imageView);
    }
}
