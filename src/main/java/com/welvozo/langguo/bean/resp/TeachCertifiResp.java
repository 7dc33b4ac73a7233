/*
 * Holds a teacher's certificate reply as three image and number pairs, tefl, tesol and teacher,
 * all strings; each is read by name, and nothing requires that an image comes with its matching
 * number.
 */
package com.welvozo.langguo.bean.resp;

public class TeachCertifiResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public String tefl_img;
        public String tesol_img;
        public String teacher_img;
        public String tefl_number;
        public String tesol_number;
        public String teacher_number;

        public String getTefl_img() { return tefl_img; }
        public String getTesol_img() { return tesol_img; }
        public String getTeacher_img() { return teacher_img; }
        public String getTefl_number() { return tefl_number; }
        public String getTesol_number() { return tesol_number; }
        public String getTeacher_number() { return teacher_number; }
    }
}
