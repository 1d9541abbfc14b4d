package com.garlario.thlottery.model.caipu;

/** juhe cook/index (key, cid, pn, rn): one page of a category's recipes, as result.list. */
public class CpIndexModel {

    private String reason;
    /**
     * Reuses CpListModel, so this source and the ecook list fill the same ListBean.
     */
    private CpListModel result;

    public String getReason() {
        return reason;
    }

    public CpListModel getResult() {
        return result;
    }
}
