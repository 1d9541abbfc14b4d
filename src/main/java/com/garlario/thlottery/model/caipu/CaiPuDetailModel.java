/*
 * Defines holders for a recipe's materials and steps as static nested classes inside ListBean; the
 * outer class and ListBean declare no fields of their own. Being static, the holders are created
 * directly, as new CaiPuDetailModel.ListBean.MaterialListBean(), without any outer instance.
 */
package com.garlario.thlottery.model.caipu;

/** ecook recipe detail; only its nested beans are used, as holders for materials and steps. */
public class CaiPuDetailModel {

    public static class ListBean {

        /**
         * One ingredient line: its name and its dosage, both kept as text.
         */
        public static class MaterialListBean {

            private String name;
            private String dosage;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDosage() {
                return dosage;
            }

            public void setDosage(String dosage) {
                this.dosage = dosage;
            }
        }

        /**
         * One cooking step: its text in details and, in imageid, the picture id kept with it.
         */
        public static class StepListBean {

            private String details;
            private String imageid;

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public String getImageid() {
                return imageid;
            }

            public void setImageid(String imageid) {
                this.imageid = imageid;
            }
        }
    }
}
