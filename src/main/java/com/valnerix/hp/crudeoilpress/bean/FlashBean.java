package com.valnerix.hp.crudeoilpress.bean;

import java.util.List;

/**
 * Flash news page (App.Mixed_Jinse.Kx). The page's entries are the lives of the first list; past
 * the last page that list is empty.
 */
public class FlashBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the reply has no list field, so check it before taking the first entry.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private List<LivesBean> lives;

            public List<LivesBean> getLives() {
                return lives;
            }

            /**
             * One entry: created_at in epoch seconds, content as "【title】body", and the up and
             * down vote counts.
             */
            public static class LivesBean {

                /**
                 * Epoch seconds. Multiply by 1000 for a Date in milliseconds, e.g. 1700000000
                 * becomes 1700000000000.
                 */
                private long created_at;
                private String content;
                /**
                 * Both counts are ints, so a missing value reads as Gson's default 0.
                 */
                private int up_counts;
                private int down_counts;

                public long getCreated_at() {
                    return created_at;
                }

                public String getContent() {
                    return content;
                }

                public int getUp_counts() {
                    return up_counts;
                }

                public int getDown_counts() {
                    return down_counts;
                }
            }
        }
    }
}
