package com.valnerix.hp.crudeoilpress.bean;

import java.util.List;

/**
 * Video list (App.Mixed_Fx678.Get_list). The page's videos are in the list of the first data
 * entry.
 */
public class VideoBean {

    /**
     * Only the first entry's list holds videos. Check data for null and empty before reading
     * data.get(0).
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One video: title, the mp4 address the player plays and its cover picture.
         */
        public static class ListBean {

            private String title;
            /**
             * Played as is.
             */
            private String mp4;
            private String img;

            public String getTitle() {
                return title;
            }

            public String getMp4() {
                return mp4;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
