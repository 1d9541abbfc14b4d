/*
 * Gson model for the job news list answer: data.list holds the items, each with a title, creation
 * time, picture and HTML text. Only ListBean is Serializable, so a single item can travel in an
 * Intent while the outer types cannot.
 */
package com.garlario.thlottery.model;

import java.io.Serializable;
import java.util.List;

/** jianzhibag newmessage/getList (pageIndex, pageSize): part-time job news. */
public class JobNewsModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the answer has no list key.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String title;
            /**
             * Kept as the string the service sends; nothing here parses it.
             */
            private String createTime;
            /**
             * Kept as given in the answer and may be null when the key is absent.
             */
            private String newsPic;
            /** The news text, HTML. */
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getNewsPic() {
                return newsPic;
            }

            public void setNewsPic(String newsPic) {
                this.newsPic = newsPic;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
