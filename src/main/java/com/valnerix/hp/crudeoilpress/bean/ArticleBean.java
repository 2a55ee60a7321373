package com.valnerix.hp.crudeoilpress.bean;

/**
 * The part of an article reply that the article page shows: data.content, an HTML body.
 */
public class ArticleBean {

    /**
     * Gson leaves this null when the reply has no data object, so check it before reading content.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
