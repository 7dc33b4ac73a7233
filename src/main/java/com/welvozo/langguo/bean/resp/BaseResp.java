/*
 * Every response class here extends it and adds its own data field, so isSuccess and getMsg work
 * on all of them.
 */
package com.welvozo.langguo.bean.resp;

/**
 * The server's envelope around every answer: code 1 is success, any other code is a server error
 * whose text is in msg.
 */
public class BaseResp {
    public static final int CODE_SUCCESS = 1;

    public int code;
    public String msg;

    public String getMsg() {
        return msg;
    }

    /**
     * Any other code gives false, e.g. 0 or 2.
     */
    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
