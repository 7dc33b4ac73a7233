/*
 * Carries a nickname, head image and src string under data, each stored and returned unchanged by
 * its accessors; data itself stays null until assigned.
 */
package com.welvozo.langguo.bean.resp;

public class InviteResp extends BaseResp {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public String head_img;
        public String nickname;
        /**
         * src is kept as plain text; nothing here checks or loads it.
         */
        public String src;

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSrc() {
            return src;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }
}
