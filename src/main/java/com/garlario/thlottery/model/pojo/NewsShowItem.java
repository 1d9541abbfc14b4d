/*
 * Holds a news item's title, its link and a list of image entries. Each entry wraps one url, so
 * the list matches an array of objects rather than an array of plain strings.
 */
package com.garlario.thlottery.model.pojo;

import java.util.List;

/** One news of showapi news search's pagebean.contentlist (see NewsShowModel). */
public class NewsShowItem {

    private String title;
    private String link;
    /**
     * This list is null when it was never set and may also be empty, so check both before calling
     * get(0).
     */
    private List<ImageurlsBean> imageurls;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<ImageurlsBean> getImageurls() {
        return imageurls;
    }

    public void setImageurls(List<ImageurlsBean> imageurls) {
        this.imageurls = imageurls;
    }

    public static class ImageurlsBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
