package com.valnerix.hp.crudeoilpress.bean;

import java.util.List;

/**
 * Article list of one channel (App.Reptilian_Cnoil.Get_list), shown by TzlcAdapter.
 */
public class TZLCBean {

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
        private String time;
        private String img;
        /**
         * Text as sent; it may be null like img.
         */
        private String url;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getId() {
            return id;
        }
    }
}
