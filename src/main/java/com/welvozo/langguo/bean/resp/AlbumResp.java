/*
 * Maps a reply whose data holds a plain list of strings.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class AlbumResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public List<String> list;

        public List<String> getList() { return list; }
    }
}
