/*
 * Holds one student's profile reply: data carries identity and learning figures as strings, an
 * is_follow boolean, a medal list of type and level pairs, and the student's courses, which reuse
 * the search result's course fields.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class StudentDetailResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public String neteasy_name;
        public String head_img;
        public String username;
        /**
         * register_day, learn_length and week_learn_length are strings that must be parsed before
         * any sum or comparison.
         */
        public String register_day;
        public String learn_length;
        public String week_learn_length;
        public String sign;
        /**
         * is_follow is the only primitive here, so it reads false rather than null when unset, and
         * a missing value cannot be told from an explicit false.
         */
        public boolean is_follow;
        public List<MedalBean> medal;
        public List<CoursesBean> courses;

        public String getNeteasy_name() { return neteasy_name; }
        public String getHead_img() { return head_img; }
        public String getUsername() { return username; }
        public String getRegister_day() { return register_day; }
        public String getLearn_length() { return learn_length; }
        public String getWeek_learn_length() { return week_learn_length; }
        public String getSign() { return sign; }
        public boolean getIs_follow() { return is_follow; }
        public List<MedalBean> getMedal() { return medal; }
        public List<CoursesBean> getCourses() { return courses; }

        public static class MedalBean {

            public String type;
            public String level;

            public String getType() { return type; }
            public String getLevel() { return level; }
        }

        /** The same course item as a search result. */
        public static class CoursesBean extends SearchResp.DataBean.CoursesBean {
        }
    }
}
