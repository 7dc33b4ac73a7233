/*
 * Holds a teacher's course list: each ListBean has id, is_sale, cover, title, course_time,
 * default_price and course_member, the fields of SearchResp's CoursesBean minus intro, yet
 * declared as its own class.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class TeacherCourseResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {

            public String id;
            /**
             * is_sale and default_price are strings, so the selling state and the price must be
             * parsed before any test or arithmetic.
             */
            public String is_sale;
            public String cover;
            public String title;
            public String course_time;
            public String default_price;
            public String course_member;

            public String getId() { return id; }
            public String getIs_sale() { return is_sale; }
            public String getCover() { return cover; }
            public String getTitle() { return title; }
            public String getCourse_time() { return course_time; }
            public String getDefault_price() { return default_price; }
            public String getCourse_member() { return course_member; }
        }
    }
}
