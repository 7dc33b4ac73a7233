/*
 * Maps the after-class reply. data holds an unhandled count and a list of records, each with the
 * student's details, the content and the teacher's feedback, all kept as the strings the server
 * sends.
 */
package com.welvozo.langguo.bean.resp;

import java.util.List;

/** After-class records; also the reply of qryStudentRecord. */
public class AfterClassListResp extends BaseResp {

    public DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        /**
         * A string, so callers must parse it before comparing or counting.
         */
        public String no_handle_count;
        public List<ListBean> list;

        public String getNo_handle_count() { return no_handle_count; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {

            public String id;
            public String head_img;
            public String create_time;
            /**
             * The raw server value; this class defines no meanings for it.
             */
            public String type;
            public String username;
            public String content;
            /**
             * create_time and time are separate server fields, and both are left unparsed.
             */
            public String time;
            public String teacher_feedback;

            public String getId() { return id; }
            public String getHead_img() { return head_img; }
            public String getCreate_time() { return create_time; }
            public String getType() { return type; }
            public String getUsername() { return username; }
            public String getContent() { return content; }
            public String getTime() { return time; }
            public String getTeacher_feedback() { return teacher_feedback; }
        }
    }
}
