/*
 * Mirrors a nested response: showapi_res_body holds a result list, and each element gives a title,
 * author and url as strings. The setters only store values, so a missing level stays null. Check
 * each step from getShowapi_res_body() to getResult() for null before iterating.
 */
package com.garlario.thlottery.model.study;

import java.util.List;

/** showapi 1079-1: comics. */
public class DongmanModel {

    private ShowapiResBodyBean showapi_res_body;

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public void setShowapi_res_body(ShowapiResBodyBean showapi_res_body) {
        this.showapi_res_body = showapi_res_body;
    }

    public static class ShowapiResBodyBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String title;
            private String author;
            /**
             * The url is kept as text and is not checked to be a valid address. An empty or null
             * url is passed on unchanged to whatever opens it.
             */
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
