/*
 * One user-list shape shared by three queries. Each entry carries id, avatar, nickname, online
 * status, level, level type and learning length, all as strings.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

/** Reply of qryFocus, qryFans and qryTeacherList. */
public class FocusResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        public List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {

            public String id;
            public String head_img;
            public String nickname;
            /**
             * The raw server value; this class defines no status codes.
             */
            public String online_status;
            public String level;
            public String level_type;
            /**
             * A string with no unit fixed here.
             */
            public String learn_length;

            public String getId() { return id; }
            public String getHead_img() { return head_img; }
            public String getNickname() { return nickname; }
            public String getOnline_status() { return online_status; }
            public String getLevel() { return level; }
            public String getLevel_type() { return level_type; }
            public String getLearn_length() { return learn_length; }
        }
    }
}
