/*
 * Holds a two-level topic list: each ListBean has a name and a children list of plain strings, so
 * the second level has no ids and is matched by text.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class TopicResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {

            public String name;
            public List<String> children;

            public String getName() { return name; }
            public List<String> getChildren() { return children; }
        }
    }
}
