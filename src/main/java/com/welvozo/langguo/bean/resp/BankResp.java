/*
 * Maps the bank list reply: data.list holds entries that each carry only a bank_name string, with
 * no id.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class BankResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {

            public String bank_name;

            public String getBank_name() { return bank_name; }
        }
    }
}
