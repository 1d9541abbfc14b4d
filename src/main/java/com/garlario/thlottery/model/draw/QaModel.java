/*
 * Holds questions and answers as a top-level data list, each entry with a category id, title,
 * description, comment count, keywords, address and a list of images. An image address is reached
 * as getData().get(i).getImgs().get(j).getImg().
 */
package com.garlario.thlottery.model.draw;

import java.util.List;

/** meiyuanbang v3_0_2/qa/list (rn, lastid): questions and answers. */
public class QaModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String catid;
        private String title;
        private String desc;
        /**
         * The comment count is held as a String, so it must be parsed before any arithmetic, and a
         * non-numeric value would fail that parse.
         */
        private String cmtcount;
        private String keywords;
        private String url;
        /**
         * A list, unlike the single image holder that FlowDrawModel and MaterialModel use, so an
         * entry can carry any number of pictures, including none.
         */
        private List<ImgsBean> imgs;

        public String getCatid() {
            return catid;
        }

        public void setCatid(String catid) {
            this.catid = catid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCmtcount() {
            return cmtcount;
        }

        public void setCmtcount(String cmtcount) {
            this.cmtcount = cmtcount;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public void setImgs(List<ImgsBean> imgs) {
            this.imgs = imgs;
        }

        /**
         * Same shape as ArticleShowModel's ImgBean, a lone img String, but a separate class, so
         * the two are not interchangeable.
         */
        public static class ImgsBean {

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
