/*
 * Holds an upload reply whose only payload is file_url, a string that is null unless set.
 */
package com.welvozo.langguo.bean.resp;

public class UploadFileResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public String file_url;

        public String getFile_url() { return file_url; }
    }
}
