/*
 * Holds a notice list reply: each ListBean has an avatar and nickname, a remark, create_time, an
 * is_read string and a target_type with target_id, all strings.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

public class SystemNoticeResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {

            public String id;
            public String head_img;
            public String nickname;
            public String remark;
            public String create_time;
            public String is_read;
            public String target_type;
            public String target_id;

            public String getId() { return id; }
            public String getHead_img() { return head_img; }
            public String getNickname() { return nickname; }
            public String getRemark() { return remark; }
            public String getCreate_time() { return create_time; }
            public String getIs_read() { return is_read; }
            /**
             * is_read is the only field with a setter, so an item can be marked locally without a
             * new fetch; the value is stored as given, with no check of its form.
             */
            public void setIs_read(String is_read) { this.is_read = is_read; }
            public String getTarget_type() { return target_type; }
            public String getTarget_id() { return target_id; }
        }
    }
}
