package com.valnerix.hp.crudeoilpress.bean;

import java.util.List;

/**
 * News list of one channel read from the news server's getList reply.
 */
public class ImportantNewsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One news row; time is epoch seconds as text, and img may be null.
     */
    public static class DataBean {

        private String title;
        /**
         * Epoch seconds as text, e.g. "1700000000". TimeFormatter.format parses it with
         * Long.parseLong, which throws on null or non-digit text.
         */
        private String time;
        private String img;
        private String article_url;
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

        public String getArticle_url() {
            return article_url;
        }

        public String getId() {
            return id;
        }
    }
}
