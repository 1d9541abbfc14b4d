package com.garlario.thlottery.model.litepal;

import org.litepal.crud.DataSupport;

/**
 * A recipe the user collected, stored locally with LitePal.
 */
public class SaveCpBean extends DataSupport {

    /**
     * LitePal maps each field to a column of this table, so renaming or retyping a field changes
     * what is stored.
     */
    private String title;
    private String descrip;
    private String image;
    /** The recipe's id at the juhe cook API. */
    private int cpid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescrip() {
        return descrip;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCpid() {
        return cpid;
    }

    public void setCpid(int cpid) {
        this.cpid = cpid;
    }
}
