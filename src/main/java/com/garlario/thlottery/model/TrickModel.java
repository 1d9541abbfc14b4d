/*
 * Holds article groups as a flat list of ItemsBean, each with a title, a showMore flag and its own
 * list of articles. The articles use ChildrenBean, the same type MoreTrickModel lists, so one
 * group's children and a full category page can go through the same article code.
 */
package com.garlario.thlottery.model;

import com.garlario.thlottery.model.pojo.ChildrenBean;

import java.util.List;

/** zjt-cp art/getMoreTypeArticlesByIds.action: article groups with their latest articles. */
public class TrickModel {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String title;
        /**
         * A primitive boolean, so it reads false until set.
         */
        private boolean showMore;
        private List<ChildrenBean> children;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isShowMore() {
            return showMore;
        }

        public void setShowMore(boolean showMore) {
            this.showMore = showMore;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }
    }
}
