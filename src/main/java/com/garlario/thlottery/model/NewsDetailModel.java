/*
 * Holds one news article as a two-level tree: the root wraps a single DataBean under data, and the
 * title, source, HTML body and publish time are read through getData(). The root has no other
 * field, so a reply without data leaves getData() null and every article field out of reach.
 */
package com.garlario.thlottery.model;

/** qmcai cmsv2/information/queryContentDetail (parameter {"command":"queryContentDetail","id":...}): one news article. */
public class NewsDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        /**
         * A long rather than an int, so large timestamp values fit; it reads 0 until set.
         */
        private long publishTime;
        private String source;
        /** The article body as HTML. */
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
