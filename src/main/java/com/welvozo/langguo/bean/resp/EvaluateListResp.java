/*
 * Models a review summary: data holds score fields for attitude, help and level, their averages
 * and a review count, plus a list of individual reviews. All numbers are kept as Strings, and each
 * accessor simply stores or returns its field.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class EvaluateListResp extends BaseResp {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * attitude, help and level each have a matching _average field; the plain and average
         * values are separate strings, and no code here derives one from the other.
         */
        public String attitude;
        public String help;
        public String level;
        /**
         * Averages arrive as text such as "4.8"; Double.parseDouble throws on null or an empty
         * string, so handle those cases before converting.
         */
        public String level_average;
        public String help_average;
        /**
         * evaluate_times is stored separately, and nothing here keeps it equal to list.size().
         */
        public String evaluate_times;
        public String attitude_average;
        /**
         * Null until assigned, not empty; check before iterating.
         */
        public List<ListBean> list;

        public String getAttitude() {
            return attitude;
        }

        public String getAttitude_average() {
            return attitude_average;
        }

        public String getEvaluate_times() {
            return evaluate_times;
        }

        public String getHelp() {
            return help;
        }

        public String getHelp_average() {
            return help_average;
        }

        public String getLevel() {
            return level;
        }

        public String getLevel_average() {
            return level_average;
        }

        /**
         * Returns the stored list reference, so callers who modify it edit the bean's own list.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setAttitude(String attitude) {
            this.attitude = attitude;
        }

        public void setAttitude_average(String attitude_average) {
            this.attitude_average = attitude_average;
        }

        public void setEvaluate_times(String evaluate_times) {
            this.evaluate_times = evaluate_times;
        }

        public void setHelp(String help) {
            this.help = help;
        }

        public void setHelp_average(String help_average) {
            this.help_average = help_average;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevel_average(String level_average) {
            this.level_average = level_average;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Holds one review entry with identity fields, content, teacher_feedback and attitude; it
         * matches CourseDetailResp's EvaluateBean field for field but is a different class.
         */
        public static class ListBean {

            public String username;
            public String create_time;
            /**
             * time and create_time are separate raw strings; nothing here formats either or
             * chooses between them.
             */
            public String time;
            public String head_img;
            public String nickname;
            public String content;
            /**
             * teacher_feedback is null until set, so guard it before using it as text.
             */
            public String teacher_feedback;
            public String attitude;

            public String getAttitude() {
                return attitude;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getNickname() {
                return nickname;
            }

            public String getTeacher_feedback() {
                return teacher_feedback;
            }

            public String getTime() {
                return time;
            }

            public String getUsername() {
                return username;
            }

            public void setAttitude(String attitude) {
                this.attitude = attitude;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setTeacher_feedback(String teacher_feedback) {
                this.teacher_feedback = teacher_feedback;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
