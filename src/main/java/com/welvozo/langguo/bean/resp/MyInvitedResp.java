/*
 * Holds a list reply of invited users: data.list holds ListBean items with id, head_img, nickname
 * and create_time as strings, and both data and list default to null, so a caller must check them
 * before looping.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class MyInvitedResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {

            public String id;
            public String head_img;
            public String nickname;
            public String create_time;

            public String getId() { return id; }
            public String getHead_img() { return head_img; }
            public String getNickname() { return nickname; }
            public String getCreate_time() { return create_time; }
        }
    }
}
