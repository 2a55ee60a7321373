package com.valnerix.hp.crudeoilpress.bean;

import java.util.List;

/**
 * Quote strip list (App.Mixed_Fx168.Hq).
 */
public class MarketBean2 {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One quote; rangePercent is text such as "-0.52%", read by its first character.
     */
    public static class DataBean {

        private String name;
        private String openPrice;
        /**
         * In "-0.52%" the first character is '-'. A null or empty value has no first character, so
         * check it before reading one.
         */
        private String rangePercent;

        public String getName() {
            return name;
        }

        public String getOpenPrice() {
            return openPrice;
        }

        public String getRangePercent() {
            return rangePercent;
        }
    }
}
