/*
 * Models a personal account summary: data holds an account, id, nickname, head image, two price
 * values and two counts, all as Strings with pass-through accessors.
 */
package com.welvozo.langguo.bean.resp;

public class MineResp extends BaseResp{

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * account and id are distinct fields, and nothing here ties one to the other.
         */
        public String account;
        public String id;
        public String nickname;
        public String head_img;
        /**
         * audition_price and normal_price are separate text prices; comparing them needs parsing,
         * and nothing here checks that either is set.
         */
        public String audition_price;
        public String normal_price;
        public String student_num;
        /**
         * course_count here and course_num in HomeInfoResp.DataBean are different field names, so
         * code reading one payload cannot reuse the other's getter.
         */
        public String course_count;

        public String getAccount() {
            return account;
        }

        public String getAudition_price() {
            return audition_price;
        }

        public String getCourse_count() {
            return course_count;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNormal_price() {
            return normal_price;
        }

        public String getStudent_num() {
            return student_num;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAudition_price(String audition_price) {
            this.audition_price = audition_price;
        }

        public void setCourse_count(String course_count) {
            this.course_count = course_count;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNormal_price(String normal_price) {
            this.normal_price = normal_price;
        }

        public void setStudent_num(String student_num) {
            this.student_num = student_num;
        }
    }
}
