package com.garlario.thlottery.model;

/** Local only: one news category of News2Fragment's left menu (built from string arrays). */
public class NewsTagModel {

    private String name;
    private String categoryId;
    /**
     * Selection state of the menu entry; no response sets it, so it is false until code sets it.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
