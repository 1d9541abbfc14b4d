/*
 * Gson model for the home content answer: data holds category configs and titled sections, each
 * section with its news items. Gson fills fields by their names, so every field name must match
 * its JSON key.
 */
package com.garlario.thlottery.model;

import java.util.List;

/** qmcai cmsv2/information/queryContent (categoryId tt, plain JSON): home page categories and news sections. */
public class HomeModel {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Payload under data; either list stays null when its key is missing from the JSON.
     */
    public static class DataBeanX {

        private List<CategoryConfigBean> categoryConfig;
        private List<DataConfigBean> dataConfig;

        public List<CategoryConfigBean> getCategoryConfig() {
            return categoryConfig;
        }

        public void setCategoryConfig(List<CategoryConfigBean> categoryConfig) {
            this.categoryConfig = categoryConfig;
        }

        public List<DataConfigBean> getDataConfig() {
            return dataConfig;
        }

        public void setDataConfig(List<DataConfigBean> dataConfig) {
            this.dataConfig = dataConfig;
        }

        /**
         * With no fields, Gson makes an empty object for each entry and drops the entry's content;
         * only the entry count survives.
         */
        public static class CategoryConfigBean {
        }

        /**
         * One titled section of news items.
         */
        public static class DataConfigBean {

            private String title;
            private List<DataBean> data;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One news item inside a section.
             */
            public static class DataBean {

                /**
                 * The underscore stays because the field name is the JSON key; the getter and
                 * setter names simply follow it.
                 */
                private String _id;
                private String title;
                /**
                 * A JSON number is read here; a missing key leaves 0.
                 */
                private long publishTime;
                /**
                 * Left at 0 when the key is absent.
                 */
                private int visitCount;
                /**
                 * Null when the key is absent, so callers check before reading an image.
                 */
                private List<String> imageList;

                public String get_id() {
                    return _id;
                }

                public void set_id(String _id) {
                    this._id = _id;
                }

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

                public int getVisitCount() {
                    return visitCount;
                }

                public void setVisitCount(int visitCount) {
                    this.visitCount = visitCount;
                }

                public List<String> getImageList() {
                    return imageList;
                }

                public void setImageList(List<String> imageList) {
                    this.imageList = imageList;
                }
            }
        }
    }
}
