/*
 * Holds one page of recipes as a list of ListBean entries, each with an id, name, description and
 * two image ids. CpIndexModel uses this class as its result, so the same entry type serves that
 * reply too.
 */
package com.garlario.thlottery.model.caipu;

import java.util.List;

/** ecook recipe list of one category (loaded by CaiPuListActivity). */
public class CpListModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Distinct from CaiPuDetailModel.ListBean, which has no fields; only this one carries recipe
     * data.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String description;
        private String imageid;
        /**
         * Its own id, separate from imageid; both stay null until set.
         */
        private String authorimageid;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImageid() {
            return imageid;
        }

        public void setImageid(String imageid) {
            this.imageid = imageid;
        }

        public String getAuthorimageid() {
            return authorimageid;
        }

        public void setAuthorimageid(String authorimageid) {
            this.authorimageid = authorimageid;
        }
    }
}
