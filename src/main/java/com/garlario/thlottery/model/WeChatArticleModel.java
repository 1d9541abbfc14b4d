/*
 * Holds WeChat articles as one top-level list under newslist, each entry giving a title, a picture
 * address and the article address; nothing is nested deeper, so getNewslist() is the only step
 * from root to entries.
 */
package com.garlario.thlottery.model;

import java.util.List;

/** tianapi wxnew (key, word, page, num): WeChat articles. */
public class WeChatArticleModel {

    private List<NewslistBean> newslist;

    public List<NewslistBean> getNewslist() {
        return newslist;
    }

    public void setNewslist(List<NewslistBean> newslist) {
        this.newslist = newslist;
    }

    /**
     * Every field is a reference left null until set, so an entry lacking picUrl yields null
     * rather than an empty string.
     */
    public static class NewslistBean {

        private String title;
        private String picUrl;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
