/*
 * Models a course detail payload: data holds one course and one teacher record. The course nests
 * two lists, students and evaluate, of small record types, while the teacher is a flat record.
 * Every value, including ratings, prices, counts and days, is held as a String, so any arithmetic
 * or comparison needs parsing where it is used. Accessors only store and return references, with
 * no copying or defaults.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class CourseDetailResp extends BaseResp {

    /**
     * Null until assigned; course and teacher inside it can also be null independently, so each
     * level needs its own check.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Its teacher_id field can be compared with teacher.id, but nothing here enforces that the
         * two match.
         */
        public CourseBean course;
        public TeacherBean teacher;

        public CourseBean getCourse() {
            return course;
        }

        public TeacherBean getTeacher() {
            return teacher;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        /**
         * Holds the course fields plus a list of students and a list of evaluations, kept apart
         * from the teacher record.
         */
        public static class CourseBean {
            /**
             * Arrives as text, for example "4.5"; parse it before averaging or sorting, since
             * string order puts "10" before "9".
             */
            public String evaluate_average;//评分
            public String id;//课程id
            public String cover;//课程封面
            public String title;
            public String course_member;
            public String course_time;
            /**
             * Price text is not parsed here; any display formatting, such as a currency sign, is
             * up to the caller.
             */
            public String default_price;
            public String is_repeat;
            public String valid_day;
            public String intro;
            /**
             * imgs is a single String here, unlike MyClassInfoResp.DataBean.imgs, which is a
             * List<String>, so any splitting into several URLs happens outside this class.
             */
            public String imgs;
            public String teacher_id;
            /**
             * Nothing here ties evaluate_num to evaluate.size(); the count and the list are set
             * separately.
             */
            public String evaluate_num;
            /**
             * Both lists default to null, not an empty list, so guard before iterating.
             */
            public List<StudentsBean> students;
            public List<EvaluateBean> evaluate;

            public String getCourse_member() {
                return course_member;
            }

            public String getCourse_time() {
                return course_time;
            }

            public String getCover() {
                return cover;
            }

            public String getDefault_price() {
                return default_price;
            }

            /**
             * Returns the stored list itself, not a copy, so adding or removing items through it
             * changes this bean.
             */
            public List<EvaluateBean> getEvaluate() {
                return evaluate;
            }

            public String getEvaluate_average() {
                return evaluate_average;
            }

            public String getEvaluate_num() {
                return evaluate_num;
            }

            public String getId() {
                return id;
            }

            public String getImgs() {
                return imgs;
            }

            public String getIntro() {
                return intro;
            }

            public String getIs_repeat() {
                return is_repeat;
            }

            public List<StudentsBean> getStudents() {
                return students;
            }

            public String getTeacher_id() {
                return teacher_id;
            }

            public String getTitle() {
                return title;
            }

            public String getValid_day() {
                return valid_day;
            }

            public void setCourse_member(String course_member) {
                this.course_member = course_member;
            }

            public void setCourse_time(String course_time) {
                this.course_time = course_time;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDefault_price(String default_price) {
                this.default_price = default_price;
            }

            public void setEvaluate(List<EvaluateBean> evaluate) {
                this.evaluate = evaluate;
            }

            public void setEvaluate_average(String evaluate_average) {
                this.evaluate_average = evaluate_average;
            }

            public void setEvaluate_num(String evaluate_num) {
                this.evaluate_num = evaluate_num;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setIs_repeat(String is_repeat) {
                this.is_repeat = is_repeat;
            }

            public void setStudents(List<StudentsBean> students) {
                this.students = students;
            }

            public void setTeacher_id(String teacher_id) {
                this.teacher_id = teacher_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setValid_day(String valid_day) {
                this.valid_day = valid_day;
            }

            /**
             * Minimal student entry carrying only an id and a head image.
             */
            public static class StudentsBean {
                public String id;
                public String head_img;

                public String getHead_img() {
                    return head_img;
                }

                public String getId() {
                    return id;
                }

                public void setHead_img(String head_img) {
                    this.head_img = head_img;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Has the same eight fields as EvaluateListResp.DataBean.ListBean but is a separate
             * type, so a list of one cannot be assigned to the other without copying.
             */
            public static class EvaluateBean {

                public String head_img;
                public String nickname;
                /**
                 * time and create_time are both raw strings; nothing here relates them or parses
                 * either as a date.
                 */
                public String time;
                public String create_time;
                public String teacher_feedback;
                public String content;
                /**
                 * Of the attitude, help and level fields in EvaluateListResp.DataBean, only
                 * attitude is carried on each review.
                 */
                public String attitude;
                public String username;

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

        /**
         * Repeats the id, nickname, head_img, level, level_type, call_time and evaluate_num fields
         * of HomeInfoResp.DataBean but shares no type with it.
         */
        public static class TeacherBean {

            public String id;
            public String call_time;
            public String head_img;
            public String nickname;
            public String level;
            /**
             * This evaluate_num is independent of the one in CourseBean; the two counts are not
             * combined anywhere in this class.
             */
            public String evaluate_num;
            /**
             * level and level_type are both strings, and nothing here checks that a level fits its
             * type.
             */
            public String level_type;

            public String getCall_time() {
                return call_time;
            }

            public String getEvaluate_num() {
                return evaluate_num;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getId() {
                return id;
            }

            public String getLevel() {
                return level;
            }

            public String getLevel_type() {
                return level_type;
            }

            public String getNickname() {
                return nickname;
            }

            public void setCall_time(String call_time) {
                this.call_time = call_time;
            }

            public void setEvaluate_num(String evaluate_num) {
                this.evaluate_num = evaluate_num;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setLevel_type(String level_type) {
                this.level_type = level_type;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
