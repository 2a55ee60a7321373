package com.valnerix.hp.crudeoilpress.bean;

/**
 * The part of App.Version.Newest's reply that the update check reads: data.version.
 */
public class NewestBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the reply has no data.version, since Gson leaves absent fields unset.
         */
        private String version;

        public String getVersion() {
            return version;
        }
    }
}
