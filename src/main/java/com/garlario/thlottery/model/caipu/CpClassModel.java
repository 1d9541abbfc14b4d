package com.garlario.thlottery.model.caipu;

import java.util.List;

/** juhe cook/category (key): the parent categories, each with its children. */
public class CpClassModel {

    /**
     * reason is the API's message text; check result for null before use.
     */
    private String reason;
    private List<ClazzBean> result;

    public String getReason() {
        return reason;
    }

    public List<ClazzBean> getResult() {
        return result;
    }
}
