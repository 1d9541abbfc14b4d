package com.garlario.thlottery.model.bmob;

import cn.bmob.v3.BmobObject;

/**
 * A forum post (Bmob table JobPost). Post, ChPost and CpPost extend it and read the same table.
 */
public class JobPost extends BmobObject {

    /** objectId of the author. */
    private String userid;
    /**
     * Field names are the Bmob column names shared by Post, ChPost and CpPost, so renaming one
     * changes all four.
     */
    private String title;
    private String content;
    /** Number of comments, kept as text. */
    private String commoent_num;
    private String username;
    private String user_photo;
    /** JSON array of {"url": ...} objects, or "" when the post has no images. */
    private String content_image;
    /**
     * Defaults to false when the row never set it.
     */
    private boolean sport;
    private String price;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Text, not a number: parse before arithmetic, e.g. Integer.parseInt("3") gives 3.
     */
    public String getCommoent_num() {
        return commoent_num;
    }

    public void setCommoent_num(String commoent_num) {
        this.commoent_num = commoent_num;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    /**
     * Treat "" as no images before parsing, since "" is not a valid JSON array.
     */
    public String getContent_image() {
        return content_image;
    }

    public void setContent_image(String content_image) {
        this.content_image = content_image;
    }

    public boolean isSport() {
        return sport;
    }

    public void setSport(boolean sport) {
        this.sport = sport;
    }

    public String getPrice() {
        return price;
    }
}
