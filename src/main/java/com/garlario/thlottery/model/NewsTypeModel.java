package com.garlario.thlottery.model;

import android.graphics.drawable.Drawable;

/** Local only: one news type tile of HomeFragment's grid (built from string arrays). */
public class NewsTypeModel {

    private String title;
    /**
     * Read from a string array like title, so both arrays must list the tiles in the same order.
     */
    private String tag;
    /**
     * Held as a Drawable, so the model is not Serializable and lives only with the screen that
     * built it.
     */
    private Drawable drawable;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
