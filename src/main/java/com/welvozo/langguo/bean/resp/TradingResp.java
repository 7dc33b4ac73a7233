/*
 * Holds a transaction list: each ListBean has an avatar, username, create_time, type, style and
 * amount. A signed display joins style and amount, e.g. style "-" with amount "1250" reads as
 * -12.50 once divided by 100.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

/** amount is in fen; style is "+" or "-". */
public class TradingResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {

            public String head_img;
            public String username;
            public String create_time;
            public String type;
            public String style;
            public String amount;

            public String getHead_img() { return head_img; }
            public String getUsername() { return username; }
            public String getCreate_time() { return create_time; }
            public String getType() { return type; }
            public String getStyle() { return style; }
            public String getAmount() { return amount; }
        }
    }
}
