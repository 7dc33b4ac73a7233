/*
 * Holds a login reply: getData() returns the public data field, whose DataBean carries user_id and
 * user_token plus the neteasy_name and neteasy_password pair, all plain strings that stay null
 * unless set.
 */
package com.welvozo.langguo.bean.resp;

public class LoginResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public String neteasy_name;
        public String neteasy_password;
        public String user_id;
        public String user_token;

        public String getNeteasy_name() { return neteasy_name; }
        public String getNeteasy_password() { return neteasy_password; }
        public String getUser_id() { return user_id; }
        public String getUser_token() { return user_token; }
    }
}
