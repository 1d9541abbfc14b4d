/*
 * Holds one article's title, intro, img and url as strings with plain getters and setters. Fields
 * left unset stay null.
 */
package com.garlario.thlottery.model.study;

/** One health article of showapi 90-87's pagebean.contentlist (see HealthListModel). */
public class HealthBean {

    private String title;
    private String intro;
    /**
     * img and url are independent fields, so either one can be null while the other is set.
     */
    private String img;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
