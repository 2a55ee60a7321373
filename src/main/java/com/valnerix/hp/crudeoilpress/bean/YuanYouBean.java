package com.valnerix.hp.crudeoilpress.bean;

import java.util.List;

/**
 * Quote list read from the quote server's cngold_hq reply.
 */
public class YuanYouBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One quote: latest price and change, as numbers.
     */
    public static class DataBean {

        private String name;
        /**
         * Gson parses these as doubles. A missing value reads as 0.0, which can't be told apart
         * from a real zero.
         */
        private double newest;
        private double zd;

        public String getName() {
            return name;
        }

        public double getNewest() {
            return newest;
        }

        public double getZd() {
            return zd;
        }
    }
}
