/*
 * Holds one psychology test three levels deep; its HTML body is reached as
 * getShowapi_res_body().getItem().getContent(), and a null at either wrapper leaves it out of
 * reach.
 */
package com.garlario.thlottery.model.god;

/** showapi 970-2 (id): one psychology test, its content as HTML. */
public class HeartDetailModel {

    private ShowapiResBodyBean showapi_res_body;

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public void setShowapi_res_body(ShowapiResBodyBean showapi_res_body) {
        this.showapi_res_body = showapi_res_body;
    }

    /**
     * Nested here apart from NewsShowModel's ShowapiResBodyBean; this one wraps a single item
     * rather than a page.
     */
    public static class ShowapiResBodyBean {

        private ItemBean item;

        public ItemBean getItem() {
            return item;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        public static class ItemBean {

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
