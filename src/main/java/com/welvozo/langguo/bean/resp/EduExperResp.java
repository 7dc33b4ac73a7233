/*
 * Carries one education record under data: degree, school, major and a start and end time, all as
 * Strings with pass-through accessors.
 */
package com.welvozo.langguo.bean.resp;

public class EduExperResp extends BaseResp {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each field stays null until set, and the getters return it as is.
         */
        public String degree;
        public String degree_school;
        public String degree_major;
        /**
         * Start and end are unparsed text; checking that start comes before end, or sorting
         * records, needs parsing first, since nothing here validates them.
         */
        public String degree_start_time;
        public String degree_end_time;

        public String getDegree() {
            return degree;
        }

        public String getDegree_end_time() {
            return degree_end_time;
        }

        public String getDegree_major() {
            return degree_major;
        }

        public String getDegree_school() {
            return degree_school;
        }

        public String getDegree_start_time() {
            return degree_start_time;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public void setDegree_end_time(String degree_end_time) {
            this.degree_end_time = degree_end_time;
        }

        public void setDegree_major(String degree_major) {
            this.degree_major = degree_major;
        }

        public void setDegree_school(String degree_school) {
            this.degree_school = degree_school;
        }

        public void setDegree_start_time(String degree_start_time) {
            this.degree_start_time = degree_start_time;
        }
    }
}
