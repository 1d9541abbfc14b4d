/*
 * Holds drawing lessons as a top-level data list, each lesson with an id, title and an image
 * holder. A lesson's picture address is reached as getImgs().getL().getUrl(), two wrappers deep,
 * so a null imgs or L leaves it out of reach.
 */
package com.garlario.thlottery.model.draw;

import java.util.List;

/** meiyuanbang v3_0_4/lesson/list (maintypeid, rn, lastid): step-by-step drawing lessons. */
public class FlowDrawModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a String, so any numeric use of the lesson id needs parsing first.
         */
        private String lessonid;
        private String title;
        private ImgsBean imgs;

        public String getLessonid() {
            return lessonid;
        }

        public void setLessonid(String lessonid) {
            this.lessonid = lessonid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ImgsBean getImgs() {
            return imgs;
        }

        public void setImgs(ImgsBean imgs) {
            this.imgs = imgs;
        }

        /**
         * Its L holder and url are nested classes of this model, a separate type from
         * MaterialModel's same-shaped ImgsBean.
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
