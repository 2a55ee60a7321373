package com.valnerix.hp.crudeoilpress.bean;

import java.util.List;

/**
 * The user's collections (App.Collect_CURD.Get_list).
 */
public class ScBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One collected item: other is its type ("banner", "web" or "video"), other2 its picture and
     * other3 the service that loads it.
     */
    public static class DataBean {

        private String title;
        private String time;
        /**
         * The names other, other2 and other3 must match the reply keys, since Gson maps by field
         * name.
         */
        private String other;
        private String other2;
        private String other3;
        /**
         * Text as sent; a null url reaches the reader unchanged.
         */
        private String url;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getOther() {
            return other;
        }

        public String getOther2() {
            return other2;
        }

        public String getOther3() {
            return other3;
        }

        public String getUrl() {
            return url;
        }

        public String getId() {
            return id;
        }
    }
}
