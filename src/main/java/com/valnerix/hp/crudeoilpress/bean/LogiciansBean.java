package com.valnerix.hp.crudeoilpress.bean;

import java.util.List;

/**
 * Article list of one columnist channel (App.Reptilian_Cnoil.Get_list), shown by LogiciansAdapter.
 */
public class LogiciansBean {

    /**
     * Gson leaves this null when the reply has no data field, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One article row; img may be null.
     */
    public static class DataBean {

        private String title;
        /**
         * Text as the reply sends it.
         */
        private String time;
        private String content;
        private String img;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }
    }
}
