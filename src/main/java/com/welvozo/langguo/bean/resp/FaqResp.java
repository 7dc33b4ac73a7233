/*
 * Maps the FAQ list reply: data.list holds entries with only an id and a title, both strings, and
 * no answer text.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class FaqResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {

            public String id;
            public String title;

            public String getId() { return id; }
            public String getTitle() { return title; }
        }
    }
}
