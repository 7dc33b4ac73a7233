/*
 * Maps one FAQ answer, whose content is a single string in data.
 */
package com.welvozo.langguo.bean.resp;

public class FaqDetailResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public String content;

        public String getContent() { return content; }
    }
}
