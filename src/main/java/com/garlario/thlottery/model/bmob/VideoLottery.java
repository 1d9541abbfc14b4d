package com.garlario.thlottery.model.bmob;

import cn.bmob.v3.BmobObject;

/**
 * A lottery video (Bmob table VideoLottery): its title, video URL and cover image URL.
 */
public class VideoLottery extends BmobObject {

    private String title;
    /**
     * Field names are the Bmob column names and must match the VideoLottery table.
     */
    private String url;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }
}
