/*
 * Mirrors a response nested three levels deep: showapi_res_body, then pagebean, then contentlist
 * of HealthBean entries. Reaching the list takes
 * getShowapi_res_body().getPagebean().getContentlist(), and each of those steps may return null.
 */
package com.garlario.thlottery.model.study;

import java.util.List;

/** showapi 90-87 (tid, page): health articles. */
public class HealthListModel {

    private ShowapiResBodyBean showapi_res_body;

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public void setShowapi_res_body(ShowapiResBodyBean showapi_res_body) {
        this.showapi_res_body = showapi_res_body;
    }

    public static class ShowapiResBodyBean {

        private PagebeanBean pagebean;

        public PagebeanBean getPagebean() {
            return pagebean;
        }

        public void setPagebean(PagebeanBean pagebean) {
            this.pagebean = pagebean;
        }

        public static class PagebeanBean {

            /**
             * Holds one page only. This class keeps no page number or total, so the caller has to
             * track paging itself.
             */
            private List<HealthBean> contentlist;

            public List<HealthBean> getContentlist() {
                return contentlist;
            }

            public void setContentlist(List<HealthBean> contentlist) {
                this.contentlist = contentlist;
            }
        }
    }
}
