/*
 * Holds a student list reply: data.list has ListBean items with id, head_img, username and
 * learn_length, the same four fields as SearchResp's StudentsBean but a separate class, so neither
 * can be passed where the other is expected.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class StudentListResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {

            public String id;
            public String head_img;
            public String username;
            public String learn_length;

            public String getId() { return id; }
            public String getHead_img() { return head_img; }
            public String getUsername() { return username; }
            public String getLearn_length() { return learn_length; }
        }
    }
}
