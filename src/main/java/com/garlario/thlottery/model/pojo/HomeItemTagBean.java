/*
 * Carries the four values one tag row needs. The setters store what they are given without any
 * checks.
 */
package com.garlario.thlottery.model.pojo;

/** Local only: one tool tag of HomeWzw2Fragment (drawable ids and texts). */
public class HomeItemTagBean {

    /**
     * An unset icon or rightIcon stays 0, and 0 is never a valid Android resource id.
     */
    private int icon;
    private String name;
    private int rightIcon;
    private String desc;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
