/*
 * Holds lectures as data.list, each entry with a title, an address and a list of images. One image
 * address is reached as getData().getList().get(i).getImg().get(j).getImg(), where the first
 * getImg() returns the list and the second the String. A null at data, list or img stops the walk
 * before any address.
 */
package com.garlario.thlottery.model.draw;

import java.util.List;

/** meiyuanbang v3_0_2/lecture/list (lecture_level1, rn): lectures. */
public class ArticleShowModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String title;
            private String url;
            private List<ImgBean> img;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public List<ImgBean> getImg() {
                return img;
            }

            public void setImg(List<ImgBean> img) {
                this.img = img;
            }

            /**
             * Wraps a single String under the same name img as the list that holds it, so the two
             * getImg() calls differ only by receiver type.
             */
            public static class ImgBean {

                private String img;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }
    }
}
