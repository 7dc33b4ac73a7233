/*
 * Models a teacher profile payload: data holds one flat record of profile fields, counts, status
 * flags and a live-stream source. Every field, counts and flags included, is a String, so numeric
 * or boolean checks need parsing or string comparison. Accessors pass values straight through with
 * no defaults.
 */
package com.welvozo.langguo.bean.resp;

public class HomeInfoResp extends BaseResp{

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String head_img;//头像
        public String nickname;//昵称
        public String level;//老师等级
        /**
         * evaluate_num, follow_num, fans_num, course_num and student_num are all text counts, so a
         * missing value (null) and "0" must be handled as separate cases.
         */
        public String evaluate_num;
        public String course_num;//课程数量
        public String follow_num;
        public String student_num;//学生数量
        public String content;//个人介绍
        /**
         * audit_status is kept as text; compare it with equals, since == on Strings checks
         * identity, not content.
         */
        public String audit_status;
        public String id;//老师id
        /**
         * call_time is stored unparsed; this class fixes no unit or format for it.
         */
        public String call_time;
        /**
         * level_type and level are separate strings, and nothing here checks that a level belongs
         * to its type.
         */
        public String level_type;//支持等级类型
        /**
         * Flags such as online_status and is_schedule are strings, so a constant-first check like
         * EXPECTED.equals(is_schedule) avoids a NullPointerException when the field is null.
         */
        public String online_status;//在线状态
        public String fans_num;
        /**
         * src is only a stored string; nothing here connects to the stream or checks it.
         */
        public String src;//直播流地址
        /**
         * course_log is opaque text here; its readers decide how progress is encoded.
         */
        public String course_log;//课程进度
        public String is_schedule;//是否接受预约

        public String getAudit_status() {
            return audit_status;
        }

        public String getCall_time() {
            return call_time;
        }

        public String getContent() {
            return content;
        }

        public String getCourse_log() {
            return course_log;
        }

        public String getCourse_num() {
            return course_num;
        }

        public String getEvaluate_num() {
            return evaluate_num;
        }

        public String getFans_num() {
            return fans_num;
        }

        public String getFollow_num() {
            return follow_num;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getId() {
            return id;
        }

        public String getIs_schedule() {
            return is_schedule;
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

        public String getOnline_status() {
            return online_status;
        }

        public String getSrc() {
            return src;
        }

        public String getStudent_num() {
            return student_num;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public void setCall_time(String call_time) {
            this.call_time = call_time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCourse_log(String course_log) {
            this.course_log = course_log;
        }

        public void setCourse_num(String course_num) {
            this.course_num = course_num;
        }

        public void setEvaluate_num(String evaluate_num) {
            this.evaluate_num = evaluate_num;
        }

        public void setFans_num(String fans_num) {
            this.fans_num = fans_num;
        }

        public void setFollow_num(String follow_num) {
            this.follow_num = follow_num;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_schedule(String is_schedule) {
            this.is_schedule = is_schedule;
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

        public void setOnline_status(String online_status) {
            this.online_status = online_status;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public void setStudent_num(String student_num) {
            this.student_num = student_num;
        }
    }
}
