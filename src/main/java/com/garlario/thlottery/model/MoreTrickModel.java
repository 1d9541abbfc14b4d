package com.garlario.thlottery.model;

import com.garlario.thlottery.model.pojo.ChildrenBean;

import java.util.List;

/** zjt-cp art/getArticleByPage.action (categoryId, pageSize, pageNum): articles of one category. */
public class MoreTrickModel {

    /**
     * Articles of the requested page, as the same ChildrenBean type that TrickModel groups hold,
     * so both responses give one item type.
     */
    private List<ChildrenBean> items;

    public List<ChildrenBean> getItems() {
        return items;
    }

    public void setItems(List<ChildrenBean> items) {
        this.items = items;
    }
}
