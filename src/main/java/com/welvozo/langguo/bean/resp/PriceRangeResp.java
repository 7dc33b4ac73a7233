/*
 * Holds price bounds per type: data.list gives one ListBean per type with min_price and max_price
 * as strings, so showing yuan means parsing and dividing by 100, e.g. a min_price of "1500" is
 * 15.00.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

/** Prices are in fen. */
public class PriceRangeResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {

            public String type;
            public String min_price;
            public String max_price;

            public String getType() { return type; }
            public String getMin_price() { return min_price; }
            public String getMax_price() { return max_price; }
        }
    }
}
