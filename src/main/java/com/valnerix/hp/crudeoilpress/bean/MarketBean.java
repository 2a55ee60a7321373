/*
 * Holds one exchange's futures quotes as read from its JSON reply. The fields have no setters and
 * are filled by reflection, and every quote value stays the reply's raw text with nothing
 * converted or checked.
 */
package com.valnerix.hp.crudeoilpress.bean;

import java.util.List;

/**
 * Futures quote list of one exchange (App.Mixed_Cnfol.Hq).
 */
public class MarketBean {

    /**
     * Null when the reply has no data key, since a reflective JSON reader leaves absent fields
     * unset.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One quote; every value is text, and class1 is "red" or "green".
     */
    public static class DataBean {

        /**
         * Each field name matches the reply's JSON key exactly, because Gson maps by field name
         * when no annotation says otherwise. A renamed field would stay null.
         */
        private String name;
        private String arrow;
        private String zxj;
        private String zd;
        private String zdf;
        private String zgj;
        private String zdj;
        private String jkj;
        private String zsj;
        private String class1;

        public String getName() {
            return name;
        }

        public String getArrow() {
            return arrow;
        }

        public String getZxj() {
            return zxj;
        }

        public String getZd() {
            return zd;
        }

        public String getZdf() {
            return zdf;
        }

        public String getZgj() {
            return zgj;
        }

        public String getZdj() {
            return zdj;
        }

        public String getJkj() {
            return jkj;
        }

        public String getZsj() {
            return zsj;
        }

        public String getClass1() {
            return class1;
        }
    }
}
