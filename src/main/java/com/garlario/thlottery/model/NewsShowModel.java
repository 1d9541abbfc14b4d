/*
 * Holds a news search result nested three deep; the found items are reached as
 * getShowapi_res_body().getPagebean().getContentlist(), each a NewsShowItem. Both wrapper levels
 * are plain holders, and a null at either one leaves the list out of reach.
 */
package com.garlario.thlottery.model;

import com.garlario.thlottery.model.pojo.NewsShowItem;

import java.util.List;

/** showapi news search (AppConst.Showapi.news_search): news found by title. */
public class NewsShowModel {

    private ShowapiResBodyBean showapi_res_body;

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public void setShowapi_res_body(ShowapiResBodyBean showapi_res_body) {
        this.showapi_res_body = showapi_res_body;
    }

    /**
     * A separate class from the ShowapiResBodyBean nested in HeartDetailModel, even though both
     * wrap a showapi reply.
     */
    public static class ShowapiResBodyBean {

        private PagebeanBean pagebean;

        public PagebeanBean getPagebean() {
            return pagebean;
        }

        public void setPagebean(PagebeanBean pagebean) {
            this.pagebean = pagebean;
        }

        public static class PagebeanBean {

            private List<NewsShowItem> contentlist;

            public List<NewsShowItem> getContentlist() {
                return contentlist;
            }

            public void setContentlist(List<NewsShowItem> contentlist) {
                this.contentlist = contentlist;
            }
        }
    }
}
