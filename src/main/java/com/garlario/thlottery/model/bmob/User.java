package com.garlario.thlottery.model.bmob;

import cn.bmob.v3.BmobObject;

/**
 * A registered user (Bmob table User). Login looks a row up by username and password.
 */
public class User extends BmobObject {

    private String username;
    private String password;
    /** URL of the avatar uploaded at registration. */
    private String user_photo;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }
}
