/*
 * Holds the current user's profile reply: getData() hands back one DataBean of seventeen string
 * fields covering identity, contact, two voice clips with their lengths, country, teaching
 * background and audit_status, with nothing parsed or checked here.
 */
package com.welvozo.langguo.bean.resp;

public class MyInfoResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        /**
         * Every field, the lengths and audit_status included, is a String that defaults to null,
         * so a caller doing arithmetic or comparisons must handle null and parse first.
         */
        public String head_img;
        public String nickname;
        public String realname;
        public String sex;
        public String phone;
        public String sign;
        /**
         * voice and voice_length are independent fields, as are reply_voice and
         * reply_voice_length, so one of a pair can be set without the other.
         */
        public String voice;
        public String voice_length;
        public String reply_voice;
        public String reply_voice_length;
        public String country;
        public String country_img;
        public String teach_time;
        public String certificate;
        public String education;
        public String work;
        public String audit_status;

        public String getHead_img() { return head_img; }
        public String getNickname() { return nickname; }
        public String getRealname() { return realname; }
        public String getSex() { return sex; }
        public String getPhone() { return phone; }
        public String getSign() { return sign; }
        public String getVoice() { return voice; }
        public String getVoice_length() { return voice_length; }
        public String getReply_voice() { return reply_voice; }
        public String getReply_voice_length() { return reply_voice_length; }
        public String getCountry() { return country; }
        public String getCountry_img() { return country_img; }
        public String getTeach_time() { return teach_time; }
        public String getCertificate() { return certificate; }
        public String getEducation() { return education; }
        public String getWork() { return work; }
        public String getAudit_status() { return audit_status; }
    }
}
