/*
 * Holds a student list reply: data.list has one ListBean per student, keyed by student_id rather
 * than id, with avatar, username, last, create_time, price and is_exclusive.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class MyStudentResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {

            public String student_id;
            public String head_img;
            public String username;
            public String last;
            public String create_time;
            /**
             * price and is_exclusive arrive as strings, so the amount and the flag must be parsed
             * by the caller; nothing here converts or validates them.
             */
            public String price;
            public String is_exclusive;

            public String getStudent_id() { return student_id; }
            public String getHead_img() { return head_img; }
            public String getUsername() { return username; }
            public String getLast() { return last; }
            public String getCreate_time() { return create_time; }
            public String getPrice() { return price; }
            public String getIs_exclusive() { return is_exclusive; }
        }
    }
}
