/*
 * Holds drawing materials as data.content, a list of ContentBean entries. Each entry carries a
 * resource id, title, avatar, sname and an image holder whose L holds the picture address, so one
 * address is reached as getData().getContent().get(i).getImgs().getL().getUrl(). Every level is a
 * plain holder that stays null until set, so the walk needs a null check at each level.
 */
package com.garlario.thlottery.model.draw;

import java.util.List;

/** meiyuanbang v1_3/material/getnew (f_catalog_id, mlevel, rn, lasttid): drawing materials. */
public class MaterialModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * An id kept as a String, so any numeric use needs parsing first.
             */
            private String resource_id;
            private String title;
            private String avatar;
            private String sname;
            /**
             * A single holder, not a list, unlike the imgs list in QaModel.
             */
            private ImgsBean imgs;

            public String getResource_id() {
                return resource_id;
            }

            public void setResource_id(String resource_id) {
                this.resource_id = resource_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public ImgsBean getImgs() {
                return imgs;
            }

            public void setImgs(ImgsBean imgs) {
                this.imgs = imgs;
            }

            /**
             * Same shape as FlowDrawModel.DataBean.ImgsBean but a separate class, so an image
             * holder from one model cannot be passed where the other's is expected.
             */
            public static class ImgsBean {

                private LBean L;

                public LBean getL() {
                    return L;
                }

                public void setL(LBean L) {
                    this.L = L;
                }

                public static class LBean {

                    private String url;

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }
        }
    }
}
