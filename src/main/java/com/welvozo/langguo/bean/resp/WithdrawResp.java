/*
 * Holds a withdrawal history list: each ListBean has del_price, create_time and status as strings,
 * so a del_price of "5000" reads as 50.00 after parsing and dividing by 100.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

/** del_price is in fen. */
public class WithdrawResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {

            public String del_price;
            public String create_time;
            public String status;

            public String getDel_price() { return del_price; }
            public String getCreate_time() { return create_time; }
            public String getStatus() { return status; }
        }
    }
}
