package com.garlario.thlottery.model.god;

/** One entry of a god-news "zixunlist"; nothing in the tree fetches it yet (GodNewsAdapter only). */
public class ZixunlistBean {

    /**
     * All three fields are Strings, id and icon included.
     */
    private String id;
    private String title;
    private String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
