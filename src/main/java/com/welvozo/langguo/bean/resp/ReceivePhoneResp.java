/*
 * Wraps a reply whose DataBean declares no fields, so data carries nothing readable.
 */
package com.welvozo.langguo.bean.resp;

/** No caller reads the data. */
public class ReceivePhoneResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
    }
}
