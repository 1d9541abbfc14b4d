/*
 * Holds one category group: a numeric groupId, its name and the child categories in list;
 * CpClassModel's result is a list of these groups.
 */
package com.garlario.thlottery.model.caipu;

import java.util.List;

/** ecook recipe category group (the category list HomeCpClassFragment loads). */
public class ClazzBean {

    /**
     * A primitive int, so it reads 0 until set.
     */
    private int groupId;
    private String name;
    private List<ClazzBeanChild> list;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ClazzBeanChild> getList() {
        return list;
    }

    public void setList(List<ClazzBeanChild> list) {
        this.list = list;
    }
}
