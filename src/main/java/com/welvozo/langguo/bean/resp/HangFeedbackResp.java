/*
 * Carries a single record under data with an end time, a username and head image, and an income
 * value, each as a String.
 */
package com.welvozo.langguo.bean.resp;

public class HangFeedbackResp extends BaseResp {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String end_time;
        public String head_img;
        /**
         * income is text, not a number, so sums or comparisons need parsing, and string order
         * ranks "100" before "20".
         */
        public String income;
        public String username;

        public String getEnd_time() {
            return end_time;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getIncome() {
            return income;
        }

        public String getUsername() {
            return username;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
