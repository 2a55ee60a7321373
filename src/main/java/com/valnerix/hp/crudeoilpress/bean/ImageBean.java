package com.valnerix.hp.crudeoilpress.bean;

import java.util.List;

/**
 * Picture list of the news server's "tstx" channel, shown in the image carousel.
 */
public class ImageBean {

    /**
     * Null when the reply has no data field; Gson leaves it unset.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One picture with the id of its article.
     */
    public static class DataBean {

        private String img;
        /**
         * Kept as text, as the reply sends it.
         */
        private String id;
        private String title;

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
