package com.valnerix.hp.crudeoilpress.bean;

import java.util.List;

/**
 * One page of forum posts (App.Comment_CURD.Get_list).
 */
public class ForumBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One post. Every value is text: laud and reply_num are counts shown as they are.
     */
    public static class DataBean {

        private String user;
        private String time;
        private String content;
        /**
         * Only laud has a setter, so a like can change the count kept in the post's data. It must
         * stay an integer in text for +1 and -1 to parse.
         */
        private String laud;
        private String reply_num;
        private String id;

        public String getUser() {
            return user;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public String getLaud() {
            return laud;
        }

        public void setLaud(String laud) {
            this.laud = laud;
        }

        public String getReply_num() {
            return reply_num;
        }

        public String getId() {
            return id;
        }
    }
}
