package com.valnerix.hp.crudeoilpress.bean;

import java.util.List;

/**
 * Article list of one channel (App.Mixed_Cnfol.Hjzx), shown by HomePageAdapter.
 */
public class TJBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One article row; thumb is used first, then thumb2, and either may be null.
     */
    public static class DataBean {

        private String title;
        private String content;
        private String createdTime;
        /**
         * Order matters: thumb first, then thumb2. When both are null there is no picture address.
         */
        private String thumb;
        private String thumb2;
        /**
         * Kept as text, as the reply sends it.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getThumb() {
            return thumb;
        }

        public String getThumb2() {
            return thumb2;
        }

        public String getUrl() {
            return url;
        }
    }
}
