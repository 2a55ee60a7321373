/*
 * Holds a response made of an integer code and a nested DataBean of string fields, exposed through
 * plain getters and setters with no logic or validation.
 */
package com.valnerix.hp.crudeoilpress.bean;

public class ServiceBean {

    /**
     * Defaults to 0 until set, and nothing here interprets the value.
     */
    private int code;
    /**
     * Stays null until setData is called, so callers reading fields through getData must check it
     * first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so instances can be built and filled without any ServiceBean and then
     * attached with setData.
     */
    public static class DataBean {

        /**
         * Every field, ids and state included, is a String, and numeric-looking values are never
         * parsed here, so any conversion falls to the caller.
         */
        private String manage_id;
        private String manage_app_id;
        private String manage_app_name;
        private String manage_app_state;
        /**
         * The two URL fields are stored exactly as given, with no format check.
         */
        private String manage_app_url1;
        private String manage_app_url2;
        private String manage_app_type;
        private String manage_app_share;
        private String content;
        /**
         * kfqq has ordinary accessors like the rest, and all fields remain null until their setter
         * runs.
         */
        private String kfqq;

        public String getKfqq() {
            return kfqq;
        }

        public void setKfqq(String kfqq) {
            this.kfqq = kfqq;
        }

        /**
         * Accessor names keep the underscores of their fields, for example getManage_app_url1, so
         * renaming a field means renaming its pair of methods too.
         */
        public String getManage_id() {
            return manage_id;
        }

        public void setManage_id(String manage_id) {
            this.manage_id = manage_id;
        }

        public String getManage_app_id() {
            return manage_app_id;
        }

        public void setManage_app_id(String manage_app_id) {
            this.manage_app_id = manage_app_id;
        }

        public String getManage_app_name() {
            return manage_app_name;
        }

        public void setManage_app_name(String manage_app_name) {
            this.manage_app_name = manage_app_name;
        }

        public String getManage_app_state() {
            return manage_app_state;
        }

        public void setManage_app_state(String manage_app_state) {
            this.manage_app_state = manage_app_state;
        }

        public String getManage_app_url1() {
            return manage_app_url1;
        }

        public void setManage_app_url1(String manage_app_url1) {
            this.manage_app_url1 = manage_app_url1;
        }

        public String getManage_app_url2() {
            return manage_app_url2;
        }

        public void setManage_app_url2(String manage_app_url2) {
            this.manage_app_url2 = manage_app_url2;
        }

        public String getManage_app_type() {
            return manage_app_type;
        }

        public void setManage_app_type(String manage_app_type) {
            this.manage_app_type = manage_app_type;
        }

        public String getManage_app_share() {
            return manage_app_share;
        }

        public void setManage_app_share(String manage_app_share) {
            this.manage_app_share = manage_app_share;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
