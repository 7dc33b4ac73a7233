/*
 * Holds a search reply split into three independent lists, teachers, students and courses, each
 * with its own bean type and fields. Each list defaults to null and may be empty on its own, so a
 * caller showing sections must check every one separately.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class SearchResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public List<TeachersBean> teachers;
        public List<StudentsBean> students;
        public List<CoursesBean> courses;

        public List<TeachersBean> getTeachers() { return teachers; }
        public List<StudentsBean> getStudents() { return students; }
        public List<CoursesBean> getCourses() { return courses; }

        /**
         * A teacher hit keeps call_time beside the usual id, avatar and nickname, all strings.
         */
        public static class TeachersBean {

            public String id;
            public String head_img;
            public String nickname;
            public String call_time;

            public String getId() { return id; }
            public String getHead_img() { return head_img; }
            public String getNickname() { return nickname; }
            public String getCall_time() { return call_time; }
        }

        /**
         * A student hit uses username rather than nickname and reports learn_length as a string.
         */
        public static class StudentsBean {

            public String id;
            public String head_img;
            public String username;
            public String learn_length;

            public String getId() { return id; }
            public String getHead_img() { return head_img; }
            public String getUsername() { return username; }
            public String getLearn_length() { return learn_length; }
        }

        /**
         * StudentDetailResp subclasses this type for its course list, so a field added or removed
         * here changes that list too.
         */
        public static class CoursesBean {

            public String id;
            public String is_sale;
            public String cover;
            public String title;
            public String intro;
            /**
             * default_price, course_time, course_member and is_sale are all strings, so a caller
             * must parse them before treating one as a number or a flag.
             */
            public String default_price;
            public String course_time;
            public String course_member;

            public String getId() { return id; }
            public String getIs_sale() { return is_sale; }
            public String getCover() { return cover; }
            public String getTitle() { return title; }
            public String getIntro() { return intro; }
            public String getDefault_price() { return default_price; }
            public String getCourse_time() { return course_time; }
            public String getCourse_member() { return course_member; }
        }
    }
}
