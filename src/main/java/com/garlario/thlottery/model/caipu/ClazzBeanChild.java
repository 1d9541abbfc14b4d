/*
 * Holds one child category of a ClazzBean group, with its id, name and image id all kept as
 * Strings, so any numeric use of the id needs parsing first.
 */
package com.garlario.thlottery.model.caipu;

/** ecook recipe category, one child of a ClazzBean group. */
public class ClazzBeanChild {

    private String id;
    private String name;
    private String imageid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageid() {
        return imageid;
    }

    public void setImageid(String imageid) {
        this.imageid = imageid;
    }
}
