/*
 * Holds a teacher's home page reply: one DataBean of profile and status strings, an imgs list, a
 * list of student strings, tags and evaluations. A screen reads it through getData() and the
 * getters, and every scalar, counts and averages included, is text that has to be parsed before
 * use.
 */
package com.welvozo.langguo.bean.resp;

import java.util.ArrayList;
import java.util.List;

public class TeacherHomeResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public String id;
        public String neteasy_name;
        public String head_img;
        /**
         * online_status, level_type and follow are strings rather than booleans or enums, so
         * callers compare text values.
         */
        public String online_status;
        public String nickname;
        public String level;
        public String level_type;
        public String follow;
        public String normal_price;
        public String fans_num;
        public String call_time;
        public String voice;
        public String voice_length;
        public String voice_times;
        public String sign;
        public String student_num;
        /**
         * evaluate_average and evaluate_num are strings; an average such as "4.5" must be parsed
         * as a decimal, not an integer.
         */
        public String evaluate_average;
        public String evaluate_num;
        /**
         * imgs alone is declared as ArrayList rather than List, so getImgs() can be handed
         * straight to an API that requires an ArrayList.
         */
        public ArrayList<String> imgs;
        /**
         * students holds plain strings, not beans, so each entry is one value with no id or name
         * split.
         */
        public List<String> students;
        public List<TagsBean> tags;
        public List<EvaluateBean> evaluate;

        public String getId() { return id; }
        public String getNeteasy_name() { return neteasy_name; }
        public String getHead_img() { return head_img; }
        public String getOnline_status() { return online_status; }
        public String getNickname() { return nickname; }
        public String getLevel() { return level; }
        public String getLevel_type() { return level_type; }
        public String getFollow() { return follow; }
        public String getNormal_price() { return normal_price; }
        public String getFans_num() { return fans_num; }
        public String getCall_time() { return call_time; }
        public String getVoice() { return voice; }
        public String getVoice_length() { return voice_length; }
        public String getVoice_times() { return voice_times; }
        public String getSign() { return sign; }
        public String getStudent_num() { return student_num; }
        public String getEvaluate_average() { return evaluate_average; }
        public String getEvaluate_num() { return evaluate_num; }
        public ArrayList<String> getImgs() { return imgs; }
        public List<String> getStudents() { return students; }
        public List<TagsBean> getTags() { return tags; }
        public List<EvaluateBean> getEvaluate() { return evaluate; }

        public static class TagsBean {

            public String id;
            public String name;

            public String getId() { return id; }
            public String getName() { return name; }
        }

        /**
         * EvaluateBean carries both username and nickname, and create_time alongside a separate
         * time field; teacher_feedback is null when unset, like every other field.
         */
        public static class EvaluateBean {

            public String head_img;
            public String username;
            public String create_time;
            public String time;
            public String content;
            public String teacher_feedback;
            public String nickname;
            public String attitude;

            public String getHead_img() { return head_img; }
            public String getUsername() { return username; }
            public String getCreate_time() { return create_time; }
            public String getTime() { return time; }
            public String getContent() { return content; }
            public String getTeacher_feedback() { return teacher_feedback; }
            public String getNickname() { return nickname; }
            public String getAttitude() { return attitude; }
        }
    }
}
