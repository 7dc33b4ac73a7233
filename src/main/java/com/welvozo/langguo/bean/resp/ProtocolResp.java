/*
 * Holds one text document reply: data carries a title and its content as strings, both null unless
 * set, with nothing parsed or checked.
 */
package com.welvozo.langguo.bean.resp;

public class ProtocolResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public String title;
        public String content;

        public String getTitle() { return title; }
        public String getContent() { return content; }
    }
}
