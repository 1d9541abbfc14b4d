package com.garlario.thlottery.model.bmob;

import cn.bmob.v3.BmobObject;

/**
 * A comment on a post (Bmob table Comment).
 */
public class Comment extends BmobObject {

    /** objectId of the commented post. */
    private String postId;
    /**
     * Field names are the Bmob column names; renaming one stores it under a new column.
     */
    private String content;
    /** Position under the post, starting at 1. */
    private int floor;
    /**
     * username and userPhoto are stored with the comment, so a list shows them without loading the
     * author; they keep the values from when it was written.
     */
    private String username;
    private String userPhoto;
    /** objectId of the author. */
    private String userId;

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
