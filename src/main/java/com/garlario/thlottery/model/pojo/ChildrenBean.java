/*
 * Holds one article's fields through plain getters and setters with no checks or conversion. Any
 * field never set keeps its Java default: null for title and url, and 0 for the numbers.
 */
package com.garlario.thlottery.model.pojo;

/** One zjt-cp article (TrickModel items' children, MoreTrickModel items). */
public class ChildrenBean {

    private int categoryId;
    private String title;
    /**
     * A long is needed here because a millisecond timestamp such as 1500000000000 is far past the
     * int limit of 2147483647.
     */
    private long releaseDate;
    private int readTimes;
    private String url;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public int getReadTimes() {
        return readTimes;
    }

    public void setReadTimes(int readTimes) {
        this.readTimes = readTimes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
