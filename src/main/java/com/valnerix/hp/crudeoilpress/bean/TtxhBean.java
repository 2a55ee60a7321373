package com.valnerix.hp.crudeoilpress.bean;

import java.util.List;

/**
 * Joke list read from the joke feed; data is null when the reply carries none.
 */
public class TtxhBean {

    /**
     * Check for null before iterating, since a reply without jokes leaves this null, not empty.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One joke.
     */
    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
